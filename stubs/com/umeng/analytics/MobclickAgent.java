package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Umeng analytics SDK, which no package registry serves: the two onEvent forms
 * the app calls, logging each event instead of reporting it.
 */
public class MobclickAgent {

	public static void onEvent(Context context, String eventId) {
		Log.d("MobclickAgent", eventId);
	}

	public static void onEvent(Context context, String eventId,
			Map<String, String> values) {
		Log.d("MobclickAgent", eventId + " " + values);
	}

}
