/*
 * Flattens the preference list into indexed form fields, posts them through HttpUtils and, on
 * success, stores the returned user in the user cache. Failures surface as PreferenceException: a
 * login error, a network error for any other exception or an empty response, or the server's own
 * error text.
 */
package com.elberix.android.preference.service.impl;

import android.content.Context;
import android.util.Log;

import com.elberix.android.R;
import com.elberix.android.core.model.Result;
import com.elberix.android.core.utils.HttpUtils;
import com.elberix.android.passport.data.UserCacheManager;
import com.elberix.android.passport.exception.NeedLoginException;
import com.elberix.android.preference.exception.PreferenceException;
import com.elberix.android.preference.model.Preference;
import com.elberix.android.preference.service.IPreferenceService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.util.StringUtils;

public class PreferenceService implements IPreferenceService {

	private String savePreferenceUri = "/home/v132/savePreference";

	@Override
	public void save(List<Preference> preferences, Context context)
			throws PreferenceException {
		// Keys follow userPreferences[i].field. For example, index 0 with id 7 and answers
		// {"a","b"} yields userPreferences[0].preferenceId=7, userPreferences[0].answer[0]=a and
		// userPreferences[0].answer[1]=b.
		Map<String, Object> values = new HashMap<String, Object>();
		for (int i = 0; i < preferences.size(); i++) {
			Preference preference = preferences.get(i);
			values.put(
					"userPreferences[" + i + "].preferenceId",
					preference.getPreferenceId());
			// A description is sent only when it is enabled and has text; a null answer array
			// sends no answer keys for that preference.
			if (preference.isOpenDescription()
					&& StringUtils.hasText(preference.getDescription())) {
				values.put("userPreferences[" + i + "].description",
						preference.getDescription());
			}
			if (preference.getAnswer() != null) {
				for (int k = 0; k < preference.getAnswer().length; k++) {
					values.put("userPreferences[" + i + "].answer[" + k + "]",
							preference.getAnswer()[k]);
				}
			}
		}
		ResponseEntity<Result.UserHomeResult> responseEntity = null;
		try {
			responseEntity = HttpUtils.post(context, savePreferenceUri, values,
					Result.UserHomeResult.class);
		} catch (NeedLoginException e) {
			throw new PreferenceException(context, R.string.login_status_error);
		} catch (Exception e) {
			Log.e(getClass().getSimpleName(), "PreferenceService save error.",
					e);
			throw new PreferenceException(context,
					R.string.system_internet_erorr);
		}
		if (responseEntity == null || responseEntity.getBody() == null) {
			throw new PreferenceException(context,
					R.string.system_internet_erorr);
		}
		Result.UserHomeResult result = responseEntity.getBody();
		if (!result.getSuccess()) {
			throw new PreferenceException(context, result.getErrorInfo());
		}
		// The cache is updated only after the server reports success, so a failed save leaves this
		// method's cached user untouched.
		UserCacheManager.updateUser(context, result.getResult());
	}

}
