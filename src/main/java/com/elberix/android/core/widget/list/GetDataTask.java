/*
 * Subclasses supply doInBackground to fetch a page. onPostExecute checks the result and feeds the
 * rows to the list's PageAdapter. Errors show a dialog and leave the rows unchanged. The adapter's
 * pager records the page that was last loaded.
 */
package com.elberix.android.core.widget.list;

import android.content.Context;
import android.os.AsyncTask;

import com.elberix.android.core.model.PageList;
import com.elberix.android.core.model.Result;
import com.elberix.android.core.utils.DialogUtils;

import java.util.List;

/**
 * Loads one page into an ElberixRefreshListView: page 1 replaces the rows, later pages append;
 * a null or unsuccessful result shows its error.
 */
public abstract class GetDataTask<R extends Result<PageList<T>>, T> extends AsyncTask<Object, Void, R> {

	protected Context context;
	private ElberixRefreshListView listView;

	public GetDataTask(Context context, ElberixRefreshListView listView) {
		this.context = context;
		this.listView = listView;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onPostExecute(R result) {
		if (result == null) {
			DialogUtils.showErrorDialog(context, com.elberix.android.R.string.system_internet_erorr);
			return;
		}
		if (!Boolean.TRUE.equals(result.getSuccess())) {
			if (result.getErrorInfo() != null) {
				DialogUtils.showErrorDialog(context, result.getErrorInfo());
			} else {
				DialogUtils.showErrorDialog(context, com.elberix.android.R.string.system_internet_erorr);
			}
			return;
		}
		PageAdapter<T> adapter = (PageAdapter<T>) listView.getPageAdapter();
		PageList<T> page = result.getResult();
		// With no adapter set or no page in the answer there is nothing to show, and no error is
		// shown either.
		if (adapter == null || page == null) {
			return;
		}
		List<T> list = page.getList();
		// A page of 0 is treated as page 1. The rows are replaced even when list is null or empty,
		// which clears the list.
		if (page.getCurrentPage() <= 1) {
			adapter.pushDatas(list);
			adapter.getPager().setCurrentPage(1);
		} else if (list != null && !list.isEmpty()) {
			adapter.addDatas(list);
			adapter.getPager().setCurrentPage(page.getCurrentPage());
		}
	}
}
