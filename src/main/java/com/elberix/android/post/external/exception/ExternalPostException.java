package com.elberix.android.post.external.exception;

import android.content.Context;

import com.elberix.android.core.exception.ElberixException;

/**
 * The constructors only forward to ElberixException. The message is a string resource id or literal
 * text, with an optional cause.
 */
public class ExternalPostException extends ElberixException {

	private static final long serialVersionUID = 6998771509233021213L;

	public ExternalPostException(Context mContext, int detailMessageId) {
		super(mContext, detailMessageId);
	}

	public ExternalPostException(Context mContext, String detailMessage) {
		super(mContext, detailMessage);
	}

	public ExternalPostException(Context mContext, int detailMessageId,
			Throwable throwable) {
		super(mContext, detailMessageId, throwable);
	}

	public ExternalPostException(Context mContext, String detailMessage,
			Throwable throwable) {
		super(mContext, detailMessage, throwable);
	}
}
