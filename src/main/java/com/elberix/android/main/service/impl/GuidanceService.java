/*
 * Reads and writes one boolean flag, false until completeGuide has run once; LaunchActivity checks
 * it to choose between the guide and the next screen. commit writes the flag before returning.
 */
package com.elberix.android.main.service.impl;

import android.content.Context;

/**
 * Remembers, in the SharedPreferences "guidance", that the guide was gone through.
 */
public class GuidanceService {

	private static final String PREFS_NAME = "guidance";
	private static final String COMPLETED_KEY = "completed";

	public void completeGuide(Context context) {
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putBoolean(COMPLETED_KEY, true).commit();
	}

	public boolean isGuideCompleted(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
				.getBoolean(COMPLETED_KEY, false);
	}
}
