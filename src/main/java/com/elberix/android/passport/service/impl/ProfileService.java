/*
 * Sends login, register and profile edits as HTTP posts and stores the answered UserHome in
 * UserCacheManager. Each public method builds a map of form values and hands it to send, which
 * turns a needed login, a thrown error, an empty answer or an unsuccessful answer into a
 * ProfileException. Login and register continue through loginWith, which also passes the "token"
 * header to UserCacheManager.login; the two profile edits pass the answered user to
 * UserCacheManager.updateUser instead.
 */
package com.elberix.android.passport.service.impl;

import android.content.Context;
import android.util.Log;

import com.elberix.android.R;
import com.elberix.android.core.model.Result;
import com.elberix.android.core.utils.HttpUtils;
import com.elberix.android.passport.data.UserCacheManager;
import com.elberix.android.passport.exception.NeedLoginException;
import com.elberix.android.passport.exception.ProfileException;
import com.elberix.android.passport.model.User;
import com.elberix.android.passport.model.UserHome;
import com.elberix.android.passport.service.IProfileService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.http.ResponseEntity;

public class ProfileService implements IProfileService {

	private String loginUri = "passport/v130/login";
	private String registerUri = "passport/v130/register";
	private String updateUserUri = "home/v132/updateUser";
	private String updatePrivacyUri = "home/v132/updatePrivacy";

	@Override
	public UserHome login(Context context, String account, String password)
			throws ProfileException {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("account", account);
		values.put("password", password);
		// Register differs from login only in its path and the extra nickname value; both end in
		// loginWith.
		return loginWith(context, loginUri, values);
	}

	@Override
	public UserHome register(Context context, String account,
			String password, String nickname) throws ProfileException {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("account", account);
		values.put("password", password);
		values.put("nickname", nickname);
		return loginWith(context, registerUri, values);
	}

	@Override
	public void updateUser(User user, Context context) throws ProfileException {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("nickname", user.getNickname());
		values.put("gender", user.getGender());
		// The logo key is left out when there is no bitmap, so the request then carries only
		// nickname and gender.
		if (user.getLogoBitmap() != null) {
			values.put("logo", user.getLogoBitmap());
		}
		// send has already thrown on any failure, so the body is present and successful here, and
		// the cache changes only after the server accepts the edit.
		UserCacheManager.updateUser(context,
				send(context, updateUserUri, values).getBody().getResult());
	}

	@Override
	public void updateUserPrivacy(UserHome userHome, Context context)
			throws ProfileException {
		Map<String, Object> values = new HashMap<String, Object>();
		// All four privacy flags are sent on every call, taken from the given UserHome.
		values.put("locationSecret", userHome.isLocationSecret());
		values.put("phoneSecret", userHome.isPhoneSecret());
		values.put("synchronizeSecret", userHome.isSynchronizeSecret());
		values.put("socialSecret", userHome.isSocialSecret());
		UserCacheManager.updateUser(context,
				send(context, updatePrivacyUri, values).getBody().getResult());
	}

	/**
	 * Stores the answered user with the token of the response header "token".
	 */
	private UserHome loginWith(Context context, String uri,
			Map<String, Object> values) throws ProfileException {
		ResponseEntity<Result.UserHomeResult> response = send(context, uri,
				values);
		UserHome userHome = response.getBody().getResult();
		// getFirst gives null when the header is absent, and that null is what
		// UserCacheManager.login then receives.
		UserCacheManager.login(context, userHome, response.getHeaders()
				.getFirst("token"));
		return userHome;
	}

	/**
	 * A successful answer; a needed login, a network failure or an unsuccessful answer throws.
	 */
	private ResponseEntity<Result.UserHomeResult> send(Context context,
			String uri, Map<String, Object> values) throws ProfileException {
		ResponseEntity<Result.UserHomeResult> response = null;
		try {
			response = HttpUtils.post(context, uri, values,
					Result.UserHomeResult.class);
		} catch (NeedLoginException e) {
			// A needed login becomes a login-status message; this catch must stay ahead of the
			// general one, or it would be reported as a network error.
			throw new ProfileException(context, R.string.login_status_error);
		} catch (Exception e) {
			Log.e(getClass().getSimpleName(), uri + " error.", e);
			throw new ProfileException(context,
					R.string.system_internet_erorr, e);
		}
		// A missing response or body counts as a network error too.
		if (response == null || response.getBody() == null) {
			throw new ProfileException(context, R.string.system_internet_erorr);
		}
		// An answer with success false carries the server's own error text, which becomes the
		// exception message.
		if (!response.getBody().getSuccess()) {
			throw new ProfileException(context, response.getBody()
					.getErrorInfo());
		}
		return response;
	}
}
