/*
 * Calls the idea endpoints, all by GET through HttpUtils. List calls go through list, which
 * returns the decoded result as is and, on a needed login, marks the supplied empty result failed
 * with the login message. Single-item calls go through single, which throws IdeaException on a
 * needed login or an unsuccessful answer but returns the whole Result rather than its payload.
 * Both rest on send, which wraps network failures and missing bodies in IdeaException and lets
 * NeedLoginException through.
 */
package com.elberix.android.idea.service.impl;

import android.content.Context;
import android.util.Log;

import com.elberix.android.R;
import com.elberix.android.core.model.Result;
import com.elberix.android.core.utils.HttpUtils;
import com.elberix.android.idea.exception.IdeaException;
import com.elberix.android.idea.service.IIdeaService;
import com.elberix.android.passport.exception.NeedLoginException;

import java.util.HashMap;
import java.util.Map;

import org.springframework.http.ResponseEntity;

public class IdeaService implements IIdeaService {

	private String listUri = "idea/v135/list";
	private String listIdeaUserUri = "idea/v135/users";
	private String showIdeaUri = "idea/v135/show";
	private String locationUri = "idea/v135/location";

	@Override
	public Result.IdeaListResult list(Context context, long categoryId,
			String orderBy, int page) throws IdeaException {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("categoryId", categoryId);
		// A null order leaves orderBy out, so the map then holds only categoryId and page.
		if (orderBy != null) {
			values.put("orderBy", orderBy);
		}
		values.put("page", page);
		return list(context, listUri, values, new Result.IdeaListResult());
	}

	@Override
	public Result.IdeaUserListResult listIdeaUser(Context context,
			long ideaId, long cityId, Integer gender, int page)
			throws IdeaException {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("ideaId", ideaId);
		values.put("cityId", cityId);
		// No gender: users of both.
		if (gender != null) {
			values.put("gender", gender);
		}
		values.put("page", page);
		return list(context, listIdeaUserUri, values,
				new Result.IdeaUserListResult());
	}

	@Override
	public Result.IdeaResult showIdea(Context context, long ideaId)
			throws IdeaException {
		return single(context, showIdeaUri, ideaId, Result.IdeaResult.class);
	}

	/**
	 * The place names of the cities of the idea's users.
	 */
	@Override
	public Result.LocationResult location(Context context, long ideaId)
			throws IdeaException {
		return single(context, locationUri, ideaId,
				Result.LocationResult.class);
	}

	/**
	 * A needed login or an unsuccessful answer throws.
	 */
	private <T extends Result<?>> T single(Context context, String uri,
			long ideaId, Class<T> type) throws IdeaException {
		// Both single-item endpoints take only the idea id.
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("ideaId", ideaId);
		T result;
		try {
			result = send(context, uri, values, type);
		} catch (NeedLoginException e) {
			throw new IdeaException(context, R.string.login_status_error);
		}
		if (!result.getSuccess()) {
			throw new IdeaException(context, result.getErrorInfo());
		}
		return result;
	}

	/**
	 * The answer as is; a needed login gives the unsuccessful empty result.
	 */
	@SuppressWarnings("unchecked")
	private <T extends Result<?>> T list(Context context, String uri,
			Map<String, Object> values, T empty) throws IdeaException {
		try {
			// The runtime class of the empty instance picks the type the body is decoded into, so
			// it must be the exact result class the caller expects.
			return send(context, uri, values, (Class<T>) empty.getClass());
		} catch (NeedLoginException e) {
			empty.setSuccess(false);
			empty.setErrorInfo(context.getString(R.string.login_status_error));
			return empty;
		}
	}

	private <T> T send(Context context, String uri,
			Map<String, Object> values, Class<T> type) throws IdeaException,
			NeedLoginException {
		ResponseEntity<T> response = null;
		try {
			response = HttpUtils.get(context, uri, values, type);
		} catch (NeedLoginException e) {
			// Let through ahead of the general catch so list and single can tell a needed login
			// from a network failure.
			throw e;
		} catch (Exception e) {
			Log.e(getClass().getSimpleName(), uri + " error.", e);
			throw new IdeaException(context, R.string.system_internet_erorr, e);
		}
		// A missing body is reported like a network failure.
		if (response == null || response.getBody() == null) {
			throw new IdeaException(context, R.string.system_internet_erorr);
		}
		return response.getBody();
	}
}
