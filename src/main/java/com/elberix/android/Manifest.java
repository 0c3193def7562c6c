/*
 * Declares the app's custom push-message permission name as a constant.
 */
package com.elberix.android;

public final class Manifest {

	public static final class permission {
		public static final String JPUSH_MESSAGE = "com.elberix.android.permission.JPUSH_MESSAGE";
	}
}
