/*
 * Signals an error in the home screens. The message is given as text or as a resource id together
 * with a Context, optionally with a cause. Each constructor forwards its arguments unchanged to
 * ElberixException.
 */
package com.elberix.android.home.exception;

import android.content.Context;

import com.elberix.android.core.exception.ElberixException;

public class HomeException extends ElberixException {

	/**
	 * A fixed id keeps serialized instances compatible while it stays unchanged.
	 */
	private static final long serialVersionUID = 4210917353201183415L;

	public HomeException(Context mContext, int detailMessageId) {
		super(mContext, detailMessageId);
	}

	public HomeException(Context mContext, String detailMessage) {
		super(mContext, detailMessage);
	}

	public HomeException(Context mContext, int detailMessageId,
			Throwable throwable) {
		super(mContext, detailMessageId, throwable);
	}

	public HomeException(Context mContext, String detailMessage,
			Throwable throwable) {
		super(mContext, detailMessage, throwable);
	}
}
