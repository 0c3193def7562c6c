/*
 * Wraps one NumberPicker and always gives it text labels, so both number ranges and option lists
 * appear as indices 0..n-1 with displayed strings. Each adapter method builds labels cut to
 * maxLength, and setLabels() resets the range, turns off wrapping and selects the clamped index.
 * getCurrentItem() returns that index, not the number: with min 5, index 2 shows 7.
 */
package com.elberix.android.core.widget.wheelview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.elberix.android.core.utils.TextTruncateUtil;
import com.elberix.android.preference.model.Option;

import java.util.List;

/**
 * A one-column picker of numbers min..max or option names; maxLength is the longest label shown.
 */
public class WheelView extends LinearLayout {

	/**
	 * This is only applied on API level Q and later. It is read when an adapter method runs, so it
	 * must be set before that call.
	 */
	public int TEXT_SIZE = 24;

	private NumberPicker picker;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		picker = new NumberPicker(context);
		picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
		addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setNumericAdapter(int min, int max, int currentIndex, int maxLength) {
		// When max < min the array gets zero labels instead of a negative size.
		String[] labels = new String[Math.max(0, max - min + 1)];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = TextTruncateUtil.truncate(String.valueOf(min + i), maxLength, "");
		}
		setLabels(labels, currentIndex);
	}

	public void setArrayAdapter(List<Option> options, int currentIndex, int maxLength) {
		String[] labels = new String[options.size()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = TextTruncateUtil.truncate(options.get(i).getName(), maxLength, "");
		}
		setLabels(labels, currentIndex);
	}

	private void setLabels(String[] labels, int currentIndex) {
		// Dropping the old labels before changing the range keeps the picker from pairing the new
		// range with an old array of a different length.
		picker.setDisplayedValues(null);
		picker.setMinValue(0);
		// With no labels the maximum stays 0 and no labels are set, so the picker shows a single
		// plain 0.
		picker.setMaxValue(Math.max(0, labels.length - 1));
		if (labels.length > 0) {
			picker.setDisplayedValues(labels);
		}
		picker.setWrapSelectorWheel(false);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			picker.setTextSize(TEXT_SIZE);
		}
		setCurrentItem(currentIndex);
	}

	/**
	 * The 0-based index of the shown item.
	 */
	public int getCurrentItem() {
		return picker.getValue();
	}

	public void setCurrentItem(int index) {
		// The index is clamped: -1 selects 0, and 99 with 10 labels selects 9.
		picker.setValue(Math.max(0, Math.min(index, picker.getMaxValue())));
	}
}
