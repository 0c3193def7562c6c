/*
 * Signals a dialog error. The message is given as text or as a resource id together with a
 * Context, optionally with a cause. Each constructor forwards its arguments unchanged to
 * ElberixException.
 */
package com.elberix.android.dialog.exception;

import android.content.Context;

import com.elberix.android.core.exception.ElberixException;

public class DialogException extends ElberixException {

	/**
	 * A fixed id keeps serialized instances compatible while it stays unchanged.
	 */
	private static final long serialVersionUID = -5822183309245166049L;

	public DialogException(Context mContext, int detailMessageId) {
		super(mContext, detailMessageId);
	}

	public DialogException(Context mContext, String detailMessage) {
		super(mContext, detailMessage);
	}

	public DialogException(Context mContext, int detailMessageId,
			Throwable throwable) {
		super(mContext, detailMessageId, throwable);
	}

	public DialogException(Context mContext, String detailMessage,
			Throwable throwable) {
		super(mContext, detailMessage, throwable);
	}
}
