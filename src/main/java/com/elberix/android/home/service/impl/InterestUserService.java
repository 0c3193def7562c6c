package com.elberix.android.home.service.impl;

import android.content.Context;
import android.util.Log;

import com.elberix.android.R;
import com.elberix.android.core.model.Result;
import com.elberix.android.core.utils.HttpUtils;
import com.elberix.android.home.exception.HomeException;
import com.elberix.android.home.service.IInterestUserService;
import com.elberix.android.passport.exception.NeedLoginException;

import java.util.HashMap;
import java.util.Map;

import org.springframework.http.ResponseEntity;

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

	/**
	 * The answer as is; a needed login gives an unsuccessful result.
	 */
	private Result.UserListResult list(Context context, String uri, int page)
			throws HomeException {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("page", page);
		ResponseEntity<Result.UserListResult> response = null;
		try {
			response = HttpUtils.get(context, uri, values,
					Result.UserListResult.class);
		} catch (NeedLoginException e) {
			Result.UserListResult result = new Result.UserListResult();
			result.setSuccess(false);
			result.setErrorInfo(context.getString(R.string.login_status_error));
			return result;
		} catch (Exception e) {
			Log.e(getClass().getSimpleName(), uri + " error.", e);
			throw new HomeException(context, R.string.system_internet_erorr, e);
		}
		if (response == null || response.getBody() == null) {
			throw new HomeException(context, R.string.system_internet_erorr);
		}
		return response.getBody();
	}
}
