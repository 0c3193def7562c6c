/*
 * Shows a single wheel of the preference's options, headed by a please-select placeholder, and
 * saves the chosen option as the answer. The wheel starts on the option matching the first saved
 * answer parsed as a long, with -1, the placeholder's value, used for the lookup when there is
 * none.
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
import com.elberix.android.common.service.CommonData;
import com.elberix.android.core.activity.ActivityCode;
import com.elberix.android.core.utils.UIUtil;
import com.elberix.android.core.widget.wheelview.WheelView;
import com.elberix.android.preference.model.Option;
import com.elberix.android.preference.model.Preference;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice wheel dialog. It returns result code SETTING_PREFERENCE_RESULT_CODE, with the
 * answer cleared when the placeholder is chosen.
 */
public class PreferenceRadioActivity extends Activity {

	/**
	 * Index 0 is the placeholder and the rest are the preference's options in order, so wheel
	 * positions index this list directly.
	 */
	private List<Option> optionsAll = new ArrayList<Option>();
	/**
	 * Value given to the placeholder option and used as the selection when no answer is saved.
	 */
	private int defaultValue = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.page_setting_dialog_radio);
		final Preference preference = (Preference) getIntent()
				.getSerializableExtra("preference");
		TextView textView = (TextView) findViewById(R.id.textView);
		textView.setTextSize(UIUtil.px2dip(this, 25));
		textView.setText(preference.getTitle());
		long selectValue = defaultValue;
		if (preference.getAnswer() != null && preference.getAnswer().length > 0) {
			try {
				selectValue = Long.parseLong((preference.getAnswer()[0]));
			}catch(Exception e) {
				// an unparsable answer keeps the default selection
			}
		}
		List<Option> options = preference.getOptions();
		Option option = new Option();
		option.setName(getResources().getString(R.string.please_select));
		option.setValue(defaultValue);
		optionsAll.add(option);
		optionsAll.addAll(options);
		
		final WheelView firstView = (WheelView) findViewById(R.id.first);
		final WheelView secondView = (WheelView) findViewById(R.id.second);
		// The layout is shared with the range dialog, so its second wheel is hidden here.
		secondView.setVisibility(View.GONE);
		firstView.TEXT_SIZE = UIUtil.dip2px(this, 23);
		firstView.setArrayAdapter(optionsAll,
				CommonData.getDataIndex(selectValue, optionsAll),
				20);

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
				Option option = optionsAll.get(firstView.getCurrentItem());
				// Deciding by position rather than by value keeps -1 from being saved; other
				// positions save a one-element answer of the option value as a string, such as
				// ["3"].
				if (firstView.getCurrentItem() == 0) {
					preference.setDisplayAnswer(null);
					preference.setAnswer(null);
				} else {
					preference.setDisplayAnswer(option.getName());
					preference.setAnswer(new String[] { String.valueOf(option
							.getValue()) });
				}
				intent.putExtra("preference", preference);
				setResult(ActivityCode.ResultCode.SETTING_PREFERENCE_RESULT_CODE, intent);
				finish();
			}
		});
	}
}
