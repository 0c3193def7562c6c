/*
 * Error type of the profile calls. LoginAndRegisterActivity catches it around ProfileService login
 * and register and returns its message as the task's failure text. Messages come as a resource id
 * or text, with or without a cause.
 */
package com.elberix.android.passport.exception;

import android.content.Context;

import com.elberix.android.core.exception.ElberixException;

public class ProfileException extends ElberixException {

	private static final long serialVersionUID = 7751324096623301872L;

	public ProfileException(Context mContext, int detailMessageId) {
		super(mContext, detailMessageId);
	}

	public ProfileException(Context mContext, String detailMessage) {
		super(mContext, detailMessage);
	}

	public ProfileException(Context mContext, int detailMessageId,
			Throwable throwable) {
		super(mContext, detailMessageId, throwable);
	}

	public ProfileException(Context mContext, String detailMessage,
			Throwable throwable) {
		super(mContext, detailMessage, throwable);
	}
}
