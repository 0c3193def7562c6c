/*
 * Shows two numeric wheels over the preference's validation range and saves the chosen pair as a
 * range answer. Both wheels start on the saved low and high values when the answer has at least
 * two entries, or on the first item otherwise. Wheel positions map back to numbers through
 * minMaxList.
 */
package com.elberix.android.preference.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.activity.ActivityCode;
import com.elberix.android.core.utils.UIUtil;
import com.elberix.android.core.widget.wheelview.WheelView;
import com.elberix.android.preference.model.Preference;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog for choosing a numeric range between the preference's min and max validation values. It
 * returns result code SETTING_PREFERENCE_RESULT_CODE.
 */
public class PreferenceMinAndMaxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.page_setting_dialog_radio);
		final Preference preference = (Preference) getIntent()
				.getSerializableExtra("preference");
		TextView textView = (TextView) findViewById(R.id.textView);
		textView.setText(preference.getTitle());

		// Zero stays unless the answer holds two entries; getDataIndex falls back to position 0,
		// the range minimum, for any value not in the range.
		int min = 0;
		int max = 0;
		if (preference.getAnswer() != null && preference.getAnswer().length > 1) {
			min = Integer.parseInt(preference.getAnswer()[0]);
			max = Integer.parseInt(preference.getAnswer()[1]);
		}
		final WheelView firstView = (WheelView) findViewById(R.id.first);
		final WheelView secondView = (WheelView) findViewById(R.id.second);
		firstView.TEXT_SIZE = UIUtil.dip2px(this, 23);
		secondView.TEXT_SIZE = UIUtil.dip2px(this, 23);
		// Lists every integer from the minimum to the maximum validation value, so wheel position
		// i stands for minimum plus i.
		final List<Integer> minMaxList = assemblyList(
				preference.getMinValidationValue(),
				preference.getMaxValidationValue());

		int minValue = preference.getMinValidationValue();
		int maxValue = preference.getMaxValidationValue();

		firstView.setNumericAdapter(minValue, maxValue,
				getDataIndex(min, minMaxList), 10);
		secondView.setNumericAdapter(minValue, maxValue,
				getDataIndex(max, minMaxList), 10);

		final Button cancelBtn = (Button) findViewById(R.id.btn_cancel);
		final Button okBtn = (Button) findViewById(R.id.btn_ok);
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = getIntent();
				int min = minMaxList.get(firstView.getCurrentItem());
				int max = minMaxList.get(secondView.getCurrentItem());
				// Picks are ordered so the answer is always low then high; wheels left at 30 and
				// 25 save ["25","30"] and display 25-30.
				int valueMax = Math.max(min, max);
				int valueMin = Math.min(min, max);
				String[] str = { String.valueOf(valueMin),
						String.valueOf(valueMax) };

				preference.setAnswer(str);
				preference.setDisplayAnswer(valueMin + "-" + valueMax);
				intent.putExtra("preference", preference);
				setResult(ActivityCode.ResultCode.SETTING_PREFERENCE_RESULT_CODE, intent);
				finish();
			}
		});
	}

	/**
	 * Returns the position of id in datas, or 0 when absent; with range 18 to 60, id 25 gives 7.
	 */
	public int getDataIndex(int id, List<Integer> datas) {
		for (int i = 0; i < datas.size(); i++) {
			// The Integer is unboxed here, so values are compared rather than references.
			if (datas.get(i) == id) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Builds the inclusive list from min to max; min above max yields an empty list.
	 */
	public List<Integer> assemblyList(int min, int max) {
		List<Integer> list = new ArrayList<Integer>();
		for (int i = min; i <= max; i++) {
			list.add(i);
		}
		return list;
	}
}
