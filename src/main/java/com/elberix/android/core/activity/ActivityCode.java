/*
 * Holds integer request codes and result codes that activities use to tell apart the results
 * returned to them.
 */
package com.elberix.android.core.activity;

public class ActivityCode {

	/**
	 * Request codes run from 1 to 14. These nested classes are inner rather than static, but
	 * compile-time constants are still allowed in them and are read as ActivityCode.RequestCode.X.
	 */
	public class RequestCode {

		public static final int CLEAR_REQUEST_CODE = 1;
		public static final int CAMERA_REQUEST_CODE = 2;
		public static final int ALBUM_REQUEST_CODE = 3;
		public static final int CUT_REQUEST_CODE = 4;
		public static final int PIC_REQUEST_CODE = 5;
		public static final int ZHAOBAN_LIST_REQUEST_CODE = 6;
		public static final int IDEA_LIST_REQUEST_CODE = 7;
		public static final int SETTING_NICKNAME_REQUEST_CODE = 8;
		public static final int SETTING_ADDRESS_REQUEST_CODE = 9;
		public static final int SETTING_FEATURE_REQUEST_CODE = 10;
		public static final int SETTING_PROFESSION_REQUEST_CODE = 11;
		public static final int SETTING_PREFERENCE_REQUEST_CODE = 12;
		public static final int MODIFY_POST_REQUEST_CODE = 13;
		public static final int POST_DETAIL_REQUEST_CODE = 14;

	}

	/**
	 * Result codes run from 1 to 13 and do not pair with request codes by number. For example,
	 * ZHAOBAN_LIST is request 6 but result 4, so match the two by name. Both sets reuse 1, so
	 * compare each code only against its own set.
	 */
	public class ResultCode {

		public static final int CLEAR_RESULT_CODE = 1;
		public static final int PIC_RESULT_CODE = 2;
		public static final int IDEA_LIST_RESULT_CODE = 3;
		public static final int ZHAOBAN_LIST_RESULT_CODE = 4;
		public static final int SETTING_NICKNAME_RESULT_CODE = 5;
		public static final int SETTING_ADDRESS_RESULT_CODE = 6;
		public static final int SETTING_FEATURE_RESULT_CODE = 7;
		public static final int SETTING_PROFESSION_RESULT_CODE = 8;
		public static final int PIC_DELETE_RESULT_CODE = 9;
		public static final int SETTING_PREFERENCE_RESULT_CODE = 10;
		public static final int MODIFY_POST_RESULT_CODE = 11;
		public static final int POST_DETAIL_MODIFY_RESULT_CODE = 12;
		public static final int POST_DETAIL_DELETE_RESULT_CODE = 13;

	}
}
