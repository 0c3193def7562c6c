/*
 * Preference-specific subclass of ElberixException. Its four constructors pass a context plus
 * either a string resource id or a literal message, with an optional cause, straight to the
 * parent. PreferenceService uses the resource-id form for login and network failures and the
 * string form for the server's error text.
 */
package com.elberix.android.preference.exception;

import android.content.Context;

import com.elberix.android.core.exception.ElberixException;

public class PreferenceException extends ElberixException {
	
	private static final long serialVersionUID = 6573175136354655166L;


	public PreferenceException(Context context, int resId) {
		super(context, resId);
	}

	public PreferenceException(Context context, String detailMessage) {
		super(context, detailMessage);
	}

	public PreferenceException(Context context, int resId, Throwable ex) {
		super(context, resId, ex);
	}
	
	public PreferenceException(Context context, String message, Throwable ex) {
		super(context, message, ex);
	}
}
