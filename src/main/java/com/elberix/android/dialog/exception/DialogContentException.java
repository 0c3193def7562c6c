/*
 * Signals an error about dialog content. The message is given as text or as a resource id together
 * with a Context, optionally with a cause. Each constructor passes its arguments unchanged to
 * ElberixException.
 */
package com.elberix.android.dialog.exception;

import android.content.Context;

import com.elberix.android.core.exception.ElberixException;

public class DialogContentException extends ElberixException {

	/**
	 * A fixed id keeps serialized instances compatible as long as it stays unchanged.
	 */
	private static final long serialVersionUID = 1923871465017290330L;

	public DialogContentException(Context mContext, int detailMessageId) {
		super(mContext, detailMessageId);
	}

	public DialogContentException(Context mContext, String detailMessage) {
		super(mContext, detailMessage);
	}

	public DialogContentException(Context mContext, int detailMessageId,
			Throwable throwable) {
		super(mContext, detailMessageId, throwable);
	}

	public DialogContentException(Context mContext, String detailMessage,
			Throwable throwable) {
		super(mContext, detailMessage, throwable);
	}
}
