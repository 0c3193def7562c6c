/*
 * Keeps an ordered list of row items and turns them into child views only when commit() runs;
 * adding items alone shows nothing. Basic items get a white title and summary row built by
 * basicRow(), which is stored back on the item. View items contribute their own view. The
 * light-gray container shows through the 1-pixel bottom margin under each row as a separator.
 * Clicks on clickable rows report the row's list position to the one ClickListener, which is read
 * at click time.
 */
package com.elberix.android.core.widget.list.table.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elberix.android.core.utils.UIUtil;
import com.elberix.android.core.widget.list.table.model.BasicItem;
import com.elberix.android.core.widget.list.table.model.IListItem;
import com.elberix.android.core.widget.list.table.model.ViewItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical table of rows; commit() builds them, a click on row i calls ClickListener.onClick(i).
 */
public class UITableView extends LinearLayout {

	public static interface ClickListener {
		void onClick(int index);
	}

	/**
	 * The list order is both the display order and the index passed to onClick. getmItemList()
	 * returns this live list, so edits made through it appear on the next commit().
	 */
	private List<IListItem> mItemList = new ArrayList<IListItem>();
	private ClickListener clickListener;

	public UITableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setBackgroundColor(Color.LTGRAY);
	}

	public void addBasicItem(BasicItem item) {
		mItemList.add(item);
	}

	public void addBasicItem(String title, String summary, BasicItem.ItemType type) {
		mItemList.add(new BasicItem(title, summary, type, true));
	}

	public void addViewItem(ViewItem item) {
		mItemList.add(item);
	}

	public List<IListItem> getmItemList() {
		return mItemList;
	}

	public void setClickListener(ClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void commit() {
		// Clearing first lets commit() run again after changes without duplicating rows; basic
		// rows are rebuilt each time.
		removeAllViews();
		for (int i = 0; i < mItemList.size(); i++) {
			IListItem item = mItemList.get(i);
			boolean clickable = true;
			View row;
			if (item instanceof BasicItem) {
				BasicItem basic = (BasicItem) item;
				row = basicRow(basic);
				basic.setView(row);
				clickable = basic.isClickable();
			} else {
				row = item.getView();
				// addView fails for a view that already has a parent, so a view item's view is
				// first detached from wherever it sits.
				if (row.getParent() != null) {
					((ViewGroup) row.getParent()).removeView(row);
				}
			}
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			params.bottomMargin = 1;
			addView(row, params);
			if (clickable) {
				// The index is copied into a final local so each listener keeps its own row
				// position. Because clickListener is read only when a click happens, setting it
				// after commit() still works.
				final int index = i;
				row.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (clickListener != null) {
							clickListener.onClick(index);
						}
					}
				});
			}
		}
	}

	private View basicRow(BasicItem item) {
		// In a horizontal row the title gets width 0 and weight 1, so it takes the free space and
		// the summary sits at the right at its natural width. In a vertical row the title spans
		// the full width and the summary goes below it.
		boolean horizontal = item.getType() == BasicItem.ItemType.HORIZONTAL;
		LinearLayout row = new LinearLayout(getContext());
		row.setOrientation(horizontal ? HORIZONTAL : VERTICAL);
		row.setBackgroundColor(Color.WHITE);
		int pad = UIUtil.dip2px(getContext(), 10);
		row.setPadding(pad, pad, pad, pad);
		TextView title = new TextView(getContext());
		title.setTextColor(Color.BLACK);
		title.setText(item.getTitle());
		row.addView(title, new LayoutParams(horizontal ? 0 : LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, horizontal ? 1 : 0));
		// A null summary leaves a row with only the title.
		if (item.getSummary() != null) {
			TextView summary = new TextView(getContext());
			summary.setTextColor(Color.DKGRAY);
			summary.setText(item.getSummary());
			row.addView(summary);
		}
		return row;
	}
}
