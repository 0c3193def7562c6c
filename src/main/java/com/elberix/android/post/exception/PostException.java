/*
 * Exception for post requests that passes its message and cause to ElberixException and can also
 * carry the server's error code.
 */
package com.elberix.android.post.exception;

import android.content.Context;

import com.elberix.android.core.exception.ElberixException;

/**
 * Also keeps the server's errorCode ("100010": the user has no logo).
 */
public class PostException extends ElberixException {

	private static final long serialVersionUID = -8391254570126733948L;

	/**
	 * Set only by the three-argument message constructor; null after every other constructor.
	 */
	private String errorCode;

	public PostException(Context mContext, int detailMessageId) {
		super(mContext, detailMessageId);
	}

	public PostException(Context mContext, String detailMessage) {
		super(mContext, detailMessage);
	}

	/**
	 * The only constructor that sets errorCode; UserPostService uses it for an unsuccessful
	 * answer.
	 */
	public PostException(Context mContext, String detailMessage,
			String errorCode) {
		super(mContext, detailMessage);
		this.errorCode = errorCode;
	}

	public PostException(Context mContext, int detailMessageId,
			Throwable throwable) {
		super(mContext, detailMessageId, throwable);
	}

	public PostException(Context mContext, String detailMessage,
			Throwable throwable) {
		super(mContext, detailMessage, throwable);
	}

	public String getErrorCode() {
		return errorCode;
	}
}
