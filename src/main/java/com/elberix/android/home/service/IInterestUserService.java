/*
 * Two paged user-list queries that each take a Context and a page number, return a UserListResult
 * and may throw HomeException.
 */
package com.elberix.android.home.service;

import android.content.Context;

import com.elberix.android.core.model.Result;
import com.elberix.android.home.exception.HomeException;

public interface IInterestUserService {

	public Result.UserListResult interestList(Context context, int page)
			throws HomeException;

	public Result.UserListResult interestMeList(Context context, int page)
			throws HomeException;

}
