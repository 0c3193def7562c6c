/*
 * Reuses the SetUserInfoActivity form under its own title and layout. It adds a left cancel button
 * wired to the inherited backClickListener and a right save button. The save button's enabled
 * state follows the inherited isUpdate flag. Saving runs validation() first, then a ProgressTask
 * that calls ProfileService.updateUser with the inherited user in the background.
 */
package com.elberix.android.home.activity;

import android.os.Bundle;
import android.view.View;

import com.elberix.android.R;
import com.elberix.android.core.stat.UmengEvent;
import com.elberix.android.core.task.ProgressTask;
import com.elberix.android.core.task.TaskCallback;
import com.elberix.android.core.utils.DialogUtils;
import com.elberix.android.core.widget.button.NavigationButton;
import com.elberix.android.passport.exception.ProfileException;
import com.elberix.android.passport.service.IProfileService;
import com.elberix.android.passport.service.impl.ProfileService;
import com.umeng.analytics.MobclickAgent;

public class HomeSettingActivity extends SetUserInfoActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getNavigationBar().setBarTitle(getResources().getString(R.string.home_setting_title));
		NavigationButton cancelBtn = new NavigationButton(this);
		cancelBtn.setOnClickListener(backClickListener);
		getNavigationBar().setLeftView(cancelBtn);

		finish = setRightFinishButton();
		finish.setText(R.string.save);
		// Save starts enabled only if the inherited isUpdate flag is already true.
		finish.setEnabled(isUpdate);
		finish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (validation()) {
					new ProgressTask(HomeSettingActivity.this, new TaskCallback() {
						@Override
						public void successCallback() {
							DialogUtils.showSuccessDialog(HomeSettingActivity.this, R.string.save_success);
							// Clearing isUpdate disables save again after a successful update.
							isUpdate = false;
							finish.setEnabled(isUpdate);
							MobclickAgent.onEvent(HomeSettingActivity.this, UmengEvent.SAVE_PROFILE);
						}

						@Override
						public String doInBackground() {
							IProfileService profileService = new ProfileService();
							// s stays null when updateUser succeeds; otherwise it carries the
							// ProfileException message as the task's result.
							String s = null;
							try {
								profileService.updateUser(user, HomeSettingActivity.this);
							} catch (ProfileException e) {
								s = e.getMessage();
							}
							return s;
						}
					}, false).execute();
				}
			}
		});
	}

	@Override
	protected int getNavContentViewLayout() {
		return R.layout.page_home_setting;
	}
}
