package com.elberix.android.core.widget.list.table.model;

import android.view.View;

/**
 * A row of a UITableView.
 */
public interface IListItem {

	View getView();
}
