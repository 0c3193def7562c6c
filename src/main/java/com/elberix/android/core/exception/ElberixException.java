/*
 * Carries a message with an optional cause. The message is either looked up from a string resource
 * through the Context or passed in directly.
 */
package com.elberix.android.core.exception;

import android.content.Context;

/**
 * Base of the modules' exceptions; the message is the user-facing error text.
 */
public class ElberixException extends Exception {

	private static final long serialVersionUID = -2740291478160427306L;

	/**
	 * Only the resource-id constructors use context to resolve the text; the String forms ignore
	 * it.
	 */
	public ElberixException(Context context, int detailMessageId) {
		super(context.getString(detailMessageId));
	}

	public ElberixException(Context context, String detailMessage) {
		super(detailMessage);
	}

	public ElberixException(Context context, int detailMessageId, Throwable throwable) {
		super(context.getString(detailMessageId), throwable);
	}

	public ElberixException(Context context, String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
