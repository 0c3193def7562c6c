package com.elberix.android.common.service;

import com.elberix.android.preference.model.Option;

import java.util.List;

public class CommonData {

	/**
	 * The index of the option whose value equals value, else 0.
	 */
	public static int getDataIndex(long value, List<Option> options) {
		for (int i = 0; i < options.size(); i++) {
			Integer optionValue = options.get(i).getValue();
			if (optionValue != null && optionValue.longValue() == value) {
				return i;
			}
		}
		return 0;
	}
}
