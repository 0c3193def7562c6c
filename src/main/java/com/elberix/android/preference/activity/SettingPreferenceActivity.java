/*
 * Shows the user's preferences as grouped tables and opens a type-specific editor for a tapped
 * row. An edited preference that comes back is merged into the list, and the whole list is saved
 * to the server in a background task. The list comes from the user cache's getCopyUserHome and is
 * changed in place. isUpdate drives the save button: it is enabled after an accepted edit and
 * disabled again after a successful save.
 */
package com.elberix.android.preference.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.elberix.android.R;
import com.elberix.android.core.activity.ActivityCode;
import com.elberix.android.core.task.ProgressTask;
import com.elberix.android.core.task.TaskCallback;
import com.elberix.android.core.utils.DialogUtils;
import com.elberix.android.core.widget.button.NavigationButton;
import com.elberix.android.core.widget.list.table.model.BasicItem;
import com.elberix.android.core.widget.list.table.widget.UITableView;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.passport.data.UserCacheManager;
import com.elberix.android.passport.model.UserHome;
import com.elberix.android.preference.bean.InputTypeEnum;
import com.elberix.android.preference.exception.PreferenceException;
import com.elberix.android.preference.helper.IPreferenceHelper;
import com.elberix.android.preference.helper.impl.PreferenceHelper;
import com.elberix.android.preference.model.Preference;
import com.elberix.android.preference.service.IPreferenceService;
import com.elberix.android.preference.service.impl.PreferenceService;

import java.util.List;

public class SettingPreferenceActivity extends NavigationActivity {

	private LinearLayout tablesLayout;
	/**
	 * Posts the preference list to the server; its save runs inside ProgressTask's doInBackground.
	 */
	private IPreferenceService preferenceService = new PreferenceService();
	private Button saveButton;
	private UserHome userHome;
	/**
	 * Working list shared by the table builder, the row click handler, onActivityResult and the
	 * save task; entries are replaced by index when an edit returns.
	 */
	private List<Preference> preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavContentView(R.layout.page_setting_preference);
		getNavigationBar().setBarTitle(
				getResources().getString(R.string.setting_preference_title));

		NavigationButton cancelBtn = new NavigationButton(this);
		cancelBtn.setOnClickListener(backClickListener);
		getNavigationBar().setLeftView(cancelBtn);

		saveButton = (Button) getLayoutInflater().inflate(
				R.layout.button_finish, null);
		saveButton.setText(R.string.save);
		// The save button follows isUpdate, so it is enabled only while there are edits not yet
		// saved.
		saveButton.setEnabled(isUpdate);
		getNavigationBar().setRightView(saveButton);

		tablesLayout = (LinearLayout) findViewById(R.id.setting_preference_tables);

		userHome = UserCacheManager.getUserCache(this).getCopyUserHome();
		// Must be set before showPreferenceList, which builds the tables from this list.
		preferences = userHome.getPreferenceViews();
		
		showPreferenceList();

		saveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// doInBackground returns null when the service save completes and the
				// PreferenceException message when it fails.
				new ProgressTask(SettingPreferenceActivity.this,
						new TaskCallback() {
							@Override
							public void successCallback() {
								DialogUtils.showSuccessDialog(
										SettingPreferenceActivity.this,
										R.string.save_success);
								// Clearing isUpdate after a successful save keeps the button
								// disabled until another edit comes back.
								isUpdate = false;
								saveButton.setEnabled(isUpdate);
							}

							@Override
							public String doInBackground() {
								try {
									preferenceService.save(preferences,
											SettingPreferenceActivity.this);
								} catch (PreferenceException e) {
									return e.getMessage();
								}
								return null;
							}
						}, false).execute();
			}
		});
	}

	private void showPreferenceList() {
		// Old tables are removed first, so a rebuild after an edit does not stack a second copy of
		// every table.
		tablesLayout.removeAllViewsInLayout();
		IPreferenceHelper helper = new PreferenceHelper();
		List<UITableView> tableViews = helper.showUserPreference(preferences,
				true, this);
		// Each table gets its own listener because the clicked index counts rows within that
		// table's item list, not the whole preference list.
		for (final UITableView tableView : tableViews) {
			tablesLayout.addView(tableView); // 添加到表格组中
			tableView.setClickListener(new UITableView.ClickListener() {
				@Override
				public void onClick(int index) {
					// The row's tag holds its Preference, set by PreferenceHelper, so a tapped row
					// maps back to its preference without index arithmetic.
					BasicItem item = (BasicItem) tableView.getmItemList().get(index);
					Preference preference = (Preference) item.getTag();
					Intent intent = null;
					// The numeric input type picks the editor through InputTypeEnum: 0 checkbox, 1
					// radio, 2 min and max, 3 textarea.
					switch (InputTypeEnum.getInputTypeEnum(preference
							.getInputType())) {
					case MINANDMAX:
						intent = new Intent(SettingPreferenceActivity.this,
								PreferenceMinAndMaxActivity.class);
						break;
					case RADIO:
						intent = new Intent(SettingPreferenceActivity.this,
								PreferenceRadioActivity.class);
						break;
					case CHECKBOX:
						intent = new Intent(SettingPreferenceActivity.this,
								PreferenceCheckboxActivity.class);
						break;
					case TEXTAREA:
						intent = new Intent(SettingPreferenceActivity.this,
								PreferenceTextareaActivity.class);
						break;
					}
					// Sent as a serializable extra under "preference", the same key
					// onActivityResult reads back.
					intent.putExtra("preference", preference);
					// The request code is matched in onActivityResult.
					pushIntentForResult(intent,
							ActivityCode.RequestCode.SETTING_PREFERENCE_REQUEST_CODE);
				}
			});
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the preference result for the preference request counts as an edit; any other
		// result leaves the list and save state unchanged.
		if (requestCode == ActivityCode.RequestCode.SETTING_PREFERENCE_REQUEST_CODE
				&& ActivityCode.ResultCode.SETTING_PREFERENCE_RESULT_CODE == resultCode) {
			Preference preference = (Preference) data
					.getSerializableExtra("preference");
			// Matched on preferenceId. A hit replaces the entry, rebuilds the tables and enables
			// saving; an id not found in the list changes nothing.
			for (int i = 0; i < preferences.size(); i++) {
				if(preferences.get(i).getPreferenceId() == preference.getPreferenceId()) {
					preferences.set(i, preference);
					showPreferenceList();
					isUpdate = true;
					saveButton.setEnabled(isUpdate);
					break;
				}
			}
		}
		// The superclass still receives every result after the local handling.
		super.onActivityResult(requestCode, resultCode, data);
	}
}
