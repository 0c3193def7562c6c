package com.elberix.android.core.widget.list.table.model;

import android.view.View;

/**
 * A row with a title and a summary, side by side (HORIZONTAL) or stacked (VERTICAL).
 */
public class BasicItem implements IListItem {

	public static enum ItemType {
		HORIZONTAL, VERTICAL
	}

	private String title;
	private String summary;
	private ItemType type;
	private boolean clickable;
	private Object tag;
	private View view;

	public BasicItem(String title, String summary, ItemType type, boolean clickable) {
		this.title = title;
		this.summary = summary;
		this.type = type;
		this.clickable = clickable;
	}

	public String getTitle() {
		return title;
	}

	public String getSummary() {
		return summary;
	}

	public ItemType getType() {
		return type;
	}

	public boolean isClickable() {
		return clickable;
	}

	public Object getTag() {
		return tag;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	/**
	 * The row built by UITableView.commit().
	 */
	@Override
	public View getView() {
		return view;
	}

	public void setView(View view) {
		this.view = view;
	}
}
