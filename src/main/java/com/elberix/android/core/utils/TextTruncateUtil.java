package com.elberix.android.core.utils;

public class TextTruncateUtil {

	/**
	 * Cuts text to at most length (StringUtil.chineseLength) and appends suffix when cut.
	 */
	public static String truncate(String text, int length, String suffix) {
		if (StringUtil.chineseLength(text) <= length) {
			return text;
		}
		int count = 0;
		int end = 0;
		while (end < text.length()) {
			count += text.charAt(end) > 127 ? 2 : 1;
			if (count > length) {
				break;
			}
			end++;
		}
		return text.substring(0, end) + (suffix == null ? "" : suffix);
	}
}
