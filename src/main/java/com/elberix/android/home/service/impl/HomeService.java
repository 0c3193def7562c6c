/*
 * Calls the home endpoints through HttpUtils and turns their answers into values, results or
 * messages. Each public method fills a parameter map and takes one of two paths: value unwraps a
 * successful Result and throws HomeException otherwise, while list returns the whole decoded
 * result and turns a needed login into a failed result. Both rest on send, the only method that
 * talks to HttpUtils; updateLocation alone posts, the others use GET. The class holds nothing but
 * its endpoint paths, so InterestUserService can build a new one per call.
 */
package com.elberix.android.home.service.impl;

import android.content.Context;
import android.util.Log;

import com.elberix.android.R;
import com.elberix.android.core.model.Result;
import com.elberix.android.core.utils.HttpUtils;
import com.elberix.android.home.exception.HomeException;
import com.elberix.android.home.service.IHomeService;
import com.elberix.android.passport.data.UserCacheManager;
import com.elberix.android.passport.exception.NeedLoginException;
import com.elberix.android.passport.model.UserHome;

import java.util.HashMap;
import java.util.Map;

import org.springframework.http.ResponseEntity;

public class HomeService implements IHomeService {

	private String refreshUri = "home/v133/refresh";
	private String randomDataUri = "dialog/v133/randomData";
	private String userInfoUri = "home/v133/userInfo";
	private String blackListUri = "home/v133/blacklist/list";
	private String updateLocationUri = "home/v133/updateLocation";

	/**
	 * Reloads the logged-in user into the cache; returns the error text, or null.
	 */
	@Override
	public String refresh(Context context) {
		try {
			// A failed reload leaves the cache as it was, because value throws before updateUser
			// is reached.
			UserCacheManager.updateUser(context,
					value(context, false, refreshUri, null,
							Result.UserHomeResult.class));
		} catch (HomeException e) {
			return e.getMessage();
		}
		return null;
	}

	@Override
	public String randomData(Context context) throws HomeException {
		return value(context, false, randomDataUri, null,
				Result.StringResult.class);
	}

	@Override
	public UserHome getUserInfo(Context context, long uid) throws HomeException {
		// For uid 42 the map holds uid=42 and nothing else.
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("uid", uid);
		return value(context, false, userInfoUri, values,
				Result.UserHomeResult.class);
	}

	@Override
	public Result.UserListResult blackList(Context context, int page)
			throws HomeException {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("page", page);
		return list(context, blackListUri, values,
				new Result.UserListResult());
	}

	@Override
	public void updateLocation(Context context, double latitude,
			double longitude) {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("latitude", latitude);
		values.put("longitude", longitude);
		// A failure is only logged at debug level; the caller gets no sign that the call failed.
		try {
			value(context, true, updateLocationUri, values,
					Result.StringResult.class);
		} catch (HomeException e) {
			Log.d(getClass().getSimpleName(),
					"updateLocation error: " + e.getMessage());
		}
	}

	/**
	 * The answer's result; a needed login or an unsuccessful answer throws.
	 */
	private <V, T extends Result<V>> V value(Context context, boolean post,
			String uri, Map<String, Object> values, Class<T> type)
			throws HomeException {
		// V is the payload type of the given Result class, e.g. UserHomeResult yields the UserHome
		// that refresh stores.
		T result;
		try {
			result = send(context, post, uri, values, type);
		} catch (NeedLoginException e) {
			throw new HomeException(context, R.string.login_status_error);
		}
		if (!result.getSuccess()) {
			// The server's own errorInfo text becomes the message here, while login and network
			// failures use string resources.
			throw new HomeException(context, result.getErrorInfo());
		}
		return result.getResult();
	}

	/**
	 * The answer as is; a needed login gives the unsuccessful empty result. InterestUserService
	 * uses it too.
	 */
	@SuppressWarnings("unchecked")
	<T extends Result<?>> T list(Context context, String uri,
			Map<String, Object> values, T empty) throws HomeException {
		try {
			// The runtime class of the empty instance is the type the body is decoded into; on a
			// needed login that same instance comes back marked failed.
			return send(context, false, uri, values,
					(Class<T>) empty.getClass());
		} catch (NeedLoginException e) {
			empty.setSuccess(false);
			empty.setErrorInfo(context.getString(R.string.login_status_error));
			return empty;
		}
	}

	private <T> T send(Context context, boolean post, String uri,
			Map<String, Object> values, Class<T> type) throws HomeException,
			NeedLoginException {
		ResponseEntity<T> response = null;
		try {
			response = post ? HttpUtils.post(context, uri, values, type)
					: HttpUtils.get(context, uri, values, type);
		} catch (NeedLoginException e) {
			// Rethrown ahead of the general catch so a needed login reaches value or list as
			// itself rather than as a network error.
			throw e;
		} catch (Exception e) {
			// Every other failure is logged with the uri and becomes the network-error message,
			// keeping the cause attached.
			Log.e(getClass().getSimpleName(), uri + " error.", e);
			throw new HomeException(context, R.string.system_internet_erorr, e);
		}
		// A missing response or body gets the same network-error message, so value can read the
		// success flag without a null check.
		if (response == null || response.getBody() == null) {
			throw new HomeException(context, R.string.system_internet_erorr);
		}
		return response.getBody();
	}
}
