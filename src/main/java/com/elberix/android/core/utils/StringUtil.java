package com.elberix.android.core.utils;

public class StringUtil {

	/**
	 * Length where a non-ASCII character counts 2; null is 0.
	 */
	public static int chineseLength(String s) {
		if (s == null) {
			return 0;
		}
		int length = 0;
		for (int i = 0; i < s.length(); i++) {
			length += s.charAt(i) > 127 ? 2 : 1;
		}
		return length;
	}
}
