/*
 * Each getUserCache call reads both entries from the preferences and wraps them in a new instance
 * without setters. An instance is therefore a snapshot: updateUser and login write only to the
 * preferences, and callers must fetch again to see a change. Any Context works, since the
 * preferences come from the application context. A stored user JSON that cannot be read is logged
 * and treated as no user.
 */
package com.elberix.android.passport.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.elberix.android.passport.model.UserHome;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * The logged-in UserHome (as JSON) and its login token, kept in the SharedPreferences
 * "user_cache" so they survive restarts.
 */
public class UserCacheManager {

	private static final String PREFS_NAME = "user_cache";
	private static final String USER_HOME_KEY = "userHome";
	private static final String TOKEN_KEY = "token";

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private UserHome userHome;
	private String token;

	private UserCacheManager(UserHome userHome, String token) {
		this.userHome = userHome;
		this.token = token;
	}

	public static UserCacheManager getUserCache(Context context) {
		SharedPreferences prefs = getPrefs(context);
		String json = prefs.getString(USER_HOME_KEY, null);
		UserHome home = null;
		if (json != null) {
			try {
				// On a parse failure home stays null, so hasLogin turns false and getUid gives 0
				// even while a token is stored.
				home = MAPPER.readValue(json, UserHome.class);
			} catch (Exception e) {
				Log.e(UserCacheManager.class.getSimpleName(),
						"read cached user error.", e);
			}
		}
		return new UserCacheManager(home, prefs.getString(TOKEN_KEY, null));
	}

	/**
	 * Replaces the cached user; the token stays.
	 */
	public static void updateUser(Context context, UserHome userHome) {
		getPrefs(context).edit().putString(USER_HOME_KEY, toJson(userHome))
				.commit();
	}

	/**
	 * User and token go in one commit, so both are written by the same edit.
	 */
	public static void login(Context context, UserHome userHome, String token) {
		getPrefs(context).edit().putString(USER_HOME_KEY, toJson(userHome))
				.putString(TOKEN_KEY, token).commit();
	}

	private static SharedPreferences getPrefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE);
	}

	private static String toJson(UserHome userHome) {
		try {
			return MAPPER.writeValueAsString(userHome);
		} catch (Exception e) {
			Log.e(UserCacheManager.class.getSimpleName(),
					"write cached user error.", e);
			return null;
		}
	}

	public String getToken() {
		return token;
	}

	public UserHome getUserHome() {
		return userHome;
	}

	/**
	 * A deep copy to edit; null when not logged in.
	 */
	public UserHome getCopyUserHome() {
		return userHome == null ? null : userHome.clone();
	}

	/**
	 * 0 when not logged in.
	 */
	public long getUid() {
		if (userHome == null || userHome.getUserView() == null) {
			return 0;
		}
		return userHome.getUserView().getUid();
	}

	/**
	 * Both parts are needed: a cached user without a token counts as logged out.
	 */
	public boolean hasLogin() {
		return userHome != null && token != null;
	}
}
