/*
 * Shows privacy switches for phone, location and, only when the user view's tp id is positive,
 * synchronize secrecy, and saves the edited flags through the profile service. Each row tap flips
 * the matching flag on the local userHome, swaps that row's switch image and enables the save
 * button. A successful save disables the button again. The rows are added in the same order as the
 * indexes the click listener checks, so the two must change together.
 */
package com.elberix.android.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.task.ProgressTask;
import com.elberix.android.core.task.TaskCallback;
import com.elberix.android.core.utils.DialogUtils;
import com.elberix.android.core.widget.list.table.model.ViewItem;
import com.elberix.android.core.widget.list.table.widget.UITableView;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.passport.data.UserCacheManager;
import com.elberix.android.passport.exception.ProfileException;
import com.elberix.android.passport.model.UserHome;
import com.elberix.android.passport.service.IProfileService;
import com.elberix.android.passport.service.impl.ProfileService;

public class SettingPrivacyActivity extends NavigationActivity {
	private UITableView tableView;
	private UserHome userHome;
	/**
	 * Marks unsaved toggles; the save button's enabled state is always set from this flag.
	 */
	private boolean isUpdate = false;
	private Button saveButton;

	private IProfileService profileService = new ProfileService();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getNavigationBar().setBarTitle(
				getResources().getString(R.string.setting_privacy_title));
		setNavContentView(R.layout.page_setting_privacy);

		tableView = (UITableView) findViewById(R.id.privacy_view);

		userHome = UserCacheManager.getUserCache(this).getCopyUserHome();

		saveButton = (Button) getLayoutInflater().inflate(
				R.layout.button_finish, null);
		saveButton.setText(R.string.save);
		// Starts disabled because nothing has been toggled yet.
		saveButton.setEnabled(isUpdate);
		getNavigationBar().setRightView(saveButton);
		saveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sends the whole edited userHome, with all its privacy flags, not just the row
				// that changed.
				new ProgressTask(SettingPrivacyActivity.this, new TaskCallback() {

					@Override
					public void successCallback() {
						DialogUtils.showSuccessDialog(
								SettingPrivacyActivity.this,
								R.string.save_success);
						// Clears the dirty flag so saving again needs a new toggle first.
						isUpdate = false;
						saveButton.setEnabled(isUpdate);
					}

					@Override
					public String doInBackground() {
						// Gives back the ProfileException message as the task result, or null when
						// the update returns without throwing.
						try {
							profileService.updateUserPrivacy(userHome,
									SettingPrivacyActivity.this);
						} catch (ProfileException e) {
							return e.getMessage();
						}
						return null;
					}
				}, false).execute();
			}
		});

		tableView.setClickListener(new UITableView.ClickListener() {

			@Override
			public void onClick(int index) {
				// Index follows the row order built below: 0 phone, 1 location, 2 synchronize. Any
				// other index changes no flag, and isSecret stays false, so the row would show
				// turnon.
				boolean isSecret = false;
				RelativeLayout relativeLayout = (RelativeLayout) tableView
						.getmItemList().get(index).getView();
				ImageView switchButton = (ImageView) relativeLayout
						.findViewById(R.id.switch_view);
				if (index == 0) {
					isSecret = !userHome.isPhoneSecret();
					userHome.setPhoneSecret(isSecret);
				} else if (1 == index) {
					isSecret = !userHome.isLocationSecret();
					userHome.setLocationSecret(isSecret);
				} else if (2 == index) {
					isSecret = !userHome.isSynchronizeSecret();
					userHome.setSynchronizeSecret(isSecret);
				}
				// A secret flag is drawn as the off image. For example, tapping the phone row
				// while phone is visible (false) sets it to true and shows turnoff.
				if (isSecret) {
					switchButton.setBackgroundResource(R.drawable.turnoff);
				} else {
					switchButton.setBackgroundResource(R.drawable.turnon);
				}
				isUpdate = true;
				saveButton.setEnabled(isUpdate);
			}
		});

		createItem(userHome.isPhoneSecret(), getResources().getString(
				R.string.phone_secret_title));
		createItem(userHome.isLocationSecret(), getResources().getString(
				R.string.location_secret_title));
		// The third row exists only when tpId is above zero, so index 2 can be clicked only then.
		if (userHome.getUserView().getTpId() > 0) {
			createItem(userHome.isSynchronizeSecret(), getResources()
					.getString(R.string.create_post_synchronous_secret_title));
		}
		// Called after every row is added.
		tableView.commit();

	}

	/**
	 * Builds one switch row whose image shows the current flag (turnoff when secret) and appends
	 * it to the table in call order, which fixes its click index.
	 */
	private void createItem(boolean isSecret, String title) {
		RelativeLayout relativeLayout = (RelativeLayout) getLayoutInflater()
				.inflate(R.layout.fragment_switcher_button_layout, null);
		TextView nameView = (TextView) relativeLayout
				.findViewById(R.id.privacy_name_view);
		ImageView switchView = (ImageView) relativeLayout
				.findViewById(R.id.switch_view);
		if (isSecret) {
			switchView.setBackgroundResource(R.drawable.turnoff);
		} else {
			switchView.setBackgroundResource(R.drawable.turnon);
		}
		nameView.setText(title);
		ViewItem item = new ViewItem(relativeLayout);
		tableView.addViewItem(item);
	}
}
