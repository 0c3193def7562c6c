/*
 * Error type of the idea services. It carries a message given either as a string resource id or as
 * text, with or without a cause, and passes each straight to ElberixException.
 */
package com.elberix.android.idea.exception;

import android.content.Context;

import com.elberix.android.core.exception.ElberixException;

public class IdeaException extends ElberixException {

	private static final long serialVersionUID = -2306712484093720151L;

	public IdeaException(Context mContext, int detailMessageId) {
		super(mContext, detailMessageId);
	}

	public IdeaException(Context mContext, String detailMessage) {
		super(mContext, detailMessage);
	}

	/**
	 * IdeaService uses this form for network failures so the original exception stays attached.
	 */
	public IdeaException(Context mContext, int detailMessageId,
			Throwable throwable) {
		super(mContext, detailMessageId, throwable);
	}

	public IdeaException(Context mContext, String detailMessage,
			Throwable throwable) {
		super(mContext, detailMessage, throwable);
	}
}
