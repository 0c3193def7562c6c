/*
 * Fetches one page of posts belonging to a given user id via UserPostService.listPosts and returns
 * a Result.PostListResult of Post items to the GetDataTask base.
 */
package com.elberix.android.home.task;

import android.content.Context;

import com.elberix.android.core.model.Result;
import com.elberix.android.core.widget.list.GetDataTask;
import com.elberix.android.core.widget.list.ElberixRefreshListView;
import com.elberix.android.post.exception.PostException;
import com.elberix.android.post.model.Post;
import com.elberix.android.post.service.IUserPostService;
import com.elberix.android.post.service.impl.UserPostService;

public class MyPostsListGetDataTask extends
		GetDataTask<Result.PostListResult, Post> {

	public MyPostsListGetDataTask(Context context,
			ElberixRefreshListView elberixRefreshListView) {
		super(context, elberixRefreshListView);
	}

	@Override
	protected Result.PostListResult doInBackground(Object... params) {
		// The argument order is fixed: params[0] is a boxed Long uid and params[1] an Integer
		// page. Passing an Integer uid fails the Long cast with ClassCastException.
		long uid = (Long) params[0];
		int page = (Integer) params[1];
		Result.PostListResult result = null;
		try {
			IUserPostService userPostService = new UserPostService();
			result = userPostService.listPosts(context, uid, page);
		} catch (PostException e) {

		}
		// This is null when listPosts threw PostException.
		return result;
	}

}
