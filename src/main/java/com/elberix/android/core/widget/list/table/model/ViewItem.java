package com.elberix.android.core.widget.list.table.model;

import android.view.View;

/**
 * A row showing the given view.
 */
public class ViewItem implements IListItem {

	private View view;

	public ViewItem(View view) {
		this.view = view;
	}

	@Override
	public View getView() {
		return view;
	}
}
