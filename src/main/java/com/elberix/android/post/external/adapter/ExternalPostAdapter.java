/*
 * Shows one external post per list row: its name, address, photo, rating image and distance, with
 * the last three handed to an ExternalPostViewHelper. getView reuses row views through a
 * ViewHolder kept in the view tag and reads the post at the same position from the adapter's data.
 * Tapping the row's layout opens ExternalPostDetailActivity for that post through the hosting
 * NavigationActivity.
 */
package com.elberix.android.post.external.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.widget.list.PageAdapter;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.post.external.activity.ExternalPostDetailActivity;
import com.elberix.android.post.external.helper.IExternalPostViewHelper;
import com.elberix.android.post.external.helper.impl.ExternalPostViewHelper;
import com.elberix.android.post.external.model.ExternalPost;

public class ExternalPostAdapter extends PageAdapter<ExternalPost> {

	/**
	 * A single helper instance serves every row. The shown implementation has no fields, so
	 * sharing it across binds carries no state between rows.
	 */
	private IExternalPostViewHelper externalPostViewHelper = new ExternalPostViewHelper();

	public ExternalPostAdapter(Context mContext) {
		super(mContext);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Views are looked up only when a row is first inflated; recycled rows reuse the
		// references stored in their tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_external_post, null);
			viewHolder = new ViewHolder();
			viewHolder.externalPostImageView = (ImageView) convertView
					.findViewById(R.id.external_post_image);
			viewHolder.externalPostNameView = (TextView) convertView
					.findViewById(R.id.external_post_name);
			viewHolder.externalPostRatingView = (ImageView) convertView
					.findViewById(R.id.external_post_rating);
			viewHolder.externalPostDistanceView = (TextView) convertView
					.findViewById(R.id.external_post_distance);
			viewHolder.externalPostAddressView = (TextView) convertView
					.findViewById(R.id.external_post_address);
			viewHolder.externalPostLayout = (LinearLayout) convertView
					.findViewById(R.id.external_post_layout);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		ImageView externalPostImageView = viewHolder.externalPostImageView;
		ImageView externalPostRatingView = viewHolder.externalPostRatingView;
		TextView externalPostNameView = viewHolder.externalPostNameView;
		TextView externalPostDistanceView = viewHolder.externalPostDistanceView;
		TextView externalPostAddressView = viewHolder.externalPostAddressView;
		LinearLayout externalPostLayout = viewHolder.externalPostLayout;

		// Final so the click listener below captures the post bound now. Because the listener is
		// replaced on each bind, a recycled row opens the post it currently shows.
		final ExternalPost externalPost = data.getDatas().get(position);

		externalPostNameView.setText(externalPost.getName());
		externalPostViewHelper.showExternalPostImage(
				externalPost.getPhotoUrl(), externalPostImageView, mContext);
		externalPostViewHelper.showRatingImg(externalPost.getRatingImgUrl(),
				externalPostRatingView, mContext);
		// A distance of zero or less hides the distance view instead of showing a value.
		externalPostViewHelper.showDistance(externalPost.getDistance(),
				externalPostDistanceView, mContext);
		externalPostAddressView.setText(externalPost.getAddress());
		externalPostLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,
						ExternalPostDetailActivity.class);
				// The post goes in as the "externalPost" extra, with request code 1; mContext must
				// be a NavigationActivity or the cast throws.
				intent.putExtra("externalPost", externalPost);
				((NavigationActivity) mContext).pushIntentForResult(intent, 1);
			}

		});

		return convertView;
	}

	/**
	 * Caches the six row views found at inflation so later binds skip findViewById.
	 */
	private class ViewHolder {
		private ImageView externalPostRatingView;
		private ImageView externalPostImageView;
		private TextView externalPostNameView;
		private TextView externalPostDistanceView;
		private TextView externalPostAddressView;
		private LinearLayout externalPostLayout;
	}

}
