package com.elberix.android.passport.exception;

/**
 * 需要登录异常
 * @Title: NeedLoginException.java 
 *
 */
public class NeedLoginException extends Exception {

	/**
	 * 继承异常时候的UID 
	 * @Fields serialVersionUID
	 */
	private static final long serialVersionUID = 8819097784213948361L;

}
