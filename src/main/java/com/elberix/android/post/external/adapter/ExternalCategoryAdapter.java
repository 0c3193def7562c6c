/*
 * Binds a list of categories to rows of two buttons each, so row n shows the categories at indices
 * 2n and 2n+1 of the adapter's data. getView reuses each row's buttons through a ViewHolder kept
 * in the view tag, sets their text and visibility, and attaches new click listeners on every bind.
 * A click looks up the category from the row position and passes it to startActivity, which opens
 * ExternalPostActivity through the hosting NavigationActivity.
 */
package com.elberix.android.post.external.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.elberix.android.R;
import com.elberix.android.core.widget.list.PageAdapter;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.post.external.activity.ExternalPostActivity;
import com.elberix.android.post.external.model.ExternalCategory;

public class ExternalCategoryAdapter extends PageAdapter<ExternalCategory> {

    public ExternalCategoryAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A view is inflated only when no recycled one is given; a recycled row already carries
        // its ViewHolder in the tag, so the lookups are skipped.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_external_category,
                    null);
            viewHolder = new ViewHolder();
            viewHolder.leftButton = (Button) convertView
                    .findViewById(R.id.leftButton);
            viewHolder.rightButton = (Button) convertView
                    .findViewById(R.id.rightButton);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final Button leftButton = viewHolder.leftButton;
        final Button rightButton = viewHolder.rightButton;
        // Row 0 reads items 0 and 1 with no bounds check, so a single category takes the checked
        // path below.
        if (position == 0 && data.getCount() > 1) {
            ExternalCategory category = data.getDatas().get(0);
            leftButton.setText(category.getName());
            category = data.getDatas().get(1);
            rightButton.setText(category.getName());
            leftButton.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.VISIBLE);
        } else {
            // An index past the end hides its button, so the last row of an odd-length list shows
            // only the left one: with 5 categories, row 2 shows index 4 and hides the right button
            // because 5 >= 5.
            if (position * 2 >= data.getCount()) {
                leftButton.setVisibility(View.GONE);
            } else {
                leftButton.setText(data.getDatas().get(position * 2).getName());
                leftButton.setVisibility(View.VISIBLE);
            }
            if ((position * 2 + 1) >= data.getCount()) {
                rightButton.setVisibility(View.GONE);
            } else {
                rightButton.setText(data.getDatas().get(position * 2 + 1)
                        .getName());
                rightButton.setVisibility(View.VISIBLE);
            }
        }
        // Listeners are replaced on every bind, so a recycled row opens the category at its
        // current position. The row-0 case picks indices 0 and 1, the same that position * 2 and
        // position * 2 + 1 give.
        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ExternalCategory currentCategory;
                if (position == 0) {
                    currentCategory = data.getDatas().get(0);
                } else {
                    currentCategory = data.getDatas().get(position * 2);
                }
                startActivity(currentCategory);
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ExternalCategory currentCategory;
                if (position == 0) {
                    currentCategory = data.getDatas().get(1);
                } else {
                    currentCategory = data.getDatas().get(position * 2 + 1);
                }
                startActivity(currentCategory);
            }
        });
        return convertView;
    }

    /**
     * The category goes in as the "externalCategory" extra, with request code 1. mContext must be
     * a NavigationActivity or the cast throws.
     */
    private void startActivity(ExternalCategory currentCategory) {
        Intent intent = new Intent(mContext, ExternalPostActivity.class);
        intent.putExtra("externalCategory", currentCategory);
        ((NavigationActivity) mContext).pushIntentForResult(intent, 1);
    }

    /**
     * Holds the two buttons found once at inflation, so later binds skip findViewById.
     */
    private class ViewHolder {
        private Button leftButton;
        private Button rightButton;
    }
}
