/*
 * Loads one page of users who responded to a post, for an ElberixRefreshListView through the
 * GetDataTask base class.
 */
package com.elberix.android.post.task;

import android.content.Context;

import com.elberix.android.core.model.Result;
import com.elberix.android.core.widget.list.GetDataTask;
import com.elberix.android.core.widget.list.ElberixRefreshListView;
import com.elberix.android.passport.model.User;
import com.elberix.android.post.exception.PostException;
import com.elberix.android.post.service.IUserPostService;
import com.elberix.android.post.service.impl.UserPostService;

public class ResponseListGetDataTask extends
		GetDataTask<Result.UserListResult, User> {

	public ResponseListGetDataTask(Context context,
			ElberixRefreshListView refreshListView) {
		super(context, refreshListView);
	}

	@Override
	protected Result.UserListResult doInBackground(Object... params) {
		// execute must be given the post id as a Long first and the page as an Integer second;
		// other types fail these casts.
		long postid = (Long) params[0];
		int page = (Integer) params[1];
		Result.UserListResult result = null;
		try {
			IUserPostService userPostService = new UserPostService();
			result = userPostService.respUsers(context, postid, page);
		} catch (PostException e) {

		}
		// A PostException leaves result null, so null is what this task hands back for a failed
		// load.
		return result;
	}

}
