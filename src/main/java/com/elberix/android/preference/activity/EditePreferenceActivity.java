/*
 * Holds the shared save flow for preference editors: onCreate loads the preference, titles the bar
 * with it and adds an OK button whose handler runs the subclass's saveOnClick, then checks and
 * stores the description. Subclasses call super.onCreate, set their layout, then call
 * initDescription.
 */
package com.elberix.android.preference.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.elberix.android.R;
import com.elberix.android.core.activity.ActivityCode;
import com.elberix.android.core.utils.DialogUtils;
import com.elberix.android.core.utils.StringUtil;
import com.elberix.android.core.utils.TextTruncateUtil;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.preference.model.Preference;

/**
 * Base class for preference editors. It reads the "preference" extra and returns it with result
 * code SETTING_PREFERENCE_RESULT_CODE.
 */
public abstract class EditePreferenceActivity extends NavigationActivity {
	protected Button saveButton;
	protected Preference preference;
	protected EditText descriptionText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		preference = (Preference) intent.getSerializableExtra("preference");
		// A missing preference extra finishes the activity before any bar setup.
		if (preference == null) {
			finish();
			return;
		}
		// The title is passed to TextTruncateUtil.truncate with a limit of 19 and an ellipsis
		// suffix.
		getNavigationBar().setBarTitle(
				TextTruncateUtil.truncate(preference.getTitle(),
						19,
						"..."));

		saveButton = (Button) getLayoutInflater().inflate(
				R.layout.button_finish, null);
		saveButton.setText(R.string.ok);
		getNavigationBar().setRightView(saveButton);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The subclass's saveOnClick runs first and has already written the answer.
				// Returning false aborts the save.
				if (saveOnClick()) {
					if (preference.isOpenDescription()) {
						String description = descriptionText.getText()
								.toString();
						// StringUtil.chineseLength measures the description; over 100 shows an
						// error and returns, leaving the screen open without setting a result.
						if (StringUtil.chineseLength(description) > 100) {
							DialogUtils
									.showErrorDialog(
											EditePreferenceActivity.this,
											R.string.preference_description_invalid_error);
							return;
						}
						preference.setDescription(description);
					}
					Intent intent = getIntent();
					intent.putExtra("preference", preference);
					setResult(ActivityCode.ResultCode.SETTING_PREFERENCE_RESULT_CODE, intent);
					finish();
				}
			}
		});
	}

	/**
	 * Fills and shows the description field only when the preference has it open; call it after
	 * the layout is set, because the save handler reads descriptionText under the same condition
	 * and it stays null otherwise.
	 */
	protected void initDescription() {
		if (preference.isOpenDescription()) {
			RelativeLayout descriptionLayout = (RelativeLayout) findViewById(R.id.description_layout);
			descriptionText = (EditText) findViewById(R.id.description_view);
			descriptionText.setText(preference.getDescription());
			descriptionLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Subclasses write their answer into preference and return true to continue the save, or false
	 * after showing their own error.
	 */
	protected abstract boolean saveOnClick();
}
