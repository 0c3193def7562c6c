/*
 * Fetches pages of the interest user lists by reusing HomeService's list path. Each call builds a
 * map holding only the page number and hands it to a new HomeService with a fresh UserListResult
 * as the empty fallback. A needed login therefore comes back as a failed result rather than an
 * exception.
 */
package com.elberix.android.home.service.impl;

import android.content.Context;

import com.elberix.android.core.model.Result;
import com.elberix.android.home.exception.HomeException;
import com.elberix.android.home.service.IInterestUserService;

import java.util.HashMap;
import java.util.Map;

public class InterestUserService implements IInterestUserService {

	private String interestListUri = "home/v133/interest/list";
	private String interestMeListUri = "home/v133/interest/meList";

	@Override
	public Result.UserListResult interestList(Context context, int page)
			throws HomeException {
		return list(context, interestListUri, page);
	}

	@Override
	public Result.UserListResult interestMeList(Context context, int page)
			throws HomeException {
		return list(context, interestMeListUri, page);
	}

	private Result.UserListResult list(Context context, String uri, int page)
			throws HomeException {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("page", page);
		return new HomeService().list(context, uri, values,
				new Result.UserListResult());
	}
}
