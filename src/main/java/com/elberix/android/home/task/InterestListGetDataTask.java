/*
 * Loads one page of the interest list through InterestUserService.interestList and hands it to the
 * shared GetDataTask list machinery as a Result.UserListResult of User items.
 */
package com.elberix.android.home.task;

import android.content.Context;

import com.elberix.android.core.model.Result;
import com.elberix.android.core.widget.list.GetDataTask;
import com.elberix.android.core.widget.list.ElberixRefreshListView;
import com.elberix.android.home.exception.HomeException;
import com.elberix.android.home.service.IInterestUserService;
import com.elberix.android.home.service.impl.InterestUserService;
import com.elberix.android.passport.model.User;

public class InterestListGetDataTask extends
		GetDataTask<Result.UserListResult, User> {

	public InterestListGetDataTask(Context context,
			ElberixRefreshListView elberixRefreshListView) {
		super(context, elberixRefreshListView);
	}

	@Override
	protected Result.UserListResult doInBackground(Object... params) {
		int page = (Integer) params[0];
		Result.UserListResult result = null;
		try {
			IInterestUserService interestUserService = new InterestUserService();
			// A HomeException is caught and not rethrown, so the method then returns null instead
			// of a result and the caller sees no exception.
			result = interestUserService.interestList(context, page);
		} catch (HomeException e) {

		}
		return result;
	}

}
