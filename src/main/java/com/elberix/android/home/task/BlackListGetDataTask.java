/*
 * Fetches one page of the user's blacklist for a refreshable list. The GetDataTask base runs
 * doInBackground with the page number and receives the returned Result.UserListResult, whose items
 * are User objects.
 */
package com.elberix.android.home.task;

import android.content.Context;

import com.elberix.android.core.model.Result;
import com.elberix.android.core.widget.list.GetDataTask;
import com.elberix.android.core.widget.list.ElberixRefreshListView;
import com.elberix.android.home.exception.HomeException;
import com.elberix.android.home.service.IHomeService;
import com.elberix.android.home.service.impl.HomeService;
import com.elberix.android.passport.model.User;

public class BlackListGetDataTask extends
		GetDataTask<Result.UserListResult, User> {

	public BlackListGetDataTask(Context context,
			ElberixRefreshListView elberixRefreshListView) {
		super(context, elberixRefreshListView);
	}

	@Override
	protected Result.UserListResult doInBackground(Object... params) {
		// params[0] must be a non-null Integer page. A Long, a null or an empty params array fails
		// the cast, the unboxing or the index.
		int page = (Integer) params[0];
		Result.UserListResult result = null;
		try {
			IHomeService homeService = new HomeService();
			result = homeService.blackList(context, page);
		} catch (HomeException e) {

		}
		return result;
	}

}
