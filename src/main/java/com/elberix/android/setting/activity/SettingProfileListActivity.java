/*
 * Lists two rows, profile settings and preferences, and pushes the matching screen when one is
 * tapped. The listener's indexes follow the order of the addBasicItem calls, so reordering the
 * rows means updating both.
 */
package com.elberix.android.setting.activity;

import android.content.Intent;
import android.os.Bundle;

import com.elberix.android.R;
import com.elberix.android.core.widget.list.table.model.BasicItem;
import com.elberix.android.core.widget.list.table.widget.UITableView;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.home.activity.HomeSettingActivity;
import com.elberix.android.preference.activity.SettingPreferenceActivity;

public class SettingProfileListActivity extends NavigationActivity{

	private UITableView profileListTableView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setNavContentView(R.layout.page_setting_profile_list);
		getNavigationBar().setBarTitle(getResources().getString(R.string.setting_profile_list_title));

		profileListTableView = (UITableView) findViewById(R.id.setting_profile_list_table_view);
		
		profileListTableView.setClickListener(new UITableView.ClickListener() {
			
			@Override
			public void onClick(int index) {
				// Index 0 opens the home settings screen and index 1 the preference screen. Any
				// other index does nothing.
				if (index == 0) {
					Intent intent = new Intent(SettingProfileListActivity.this, HomeSettingActivity.class);
					pushIntent(intent);	
				} else if (index == 1) {
					Intent intent = new Intent(SettingProfileListActivity.this, SettingPreferenceActivity.class);
					pushIntent(intent);	
				}				
			}
		});
		// Index 0 in the click listener.
		profileListTableView.addBasicItem(
				getResources().getString(R.string.setting_profile_title), null,
				BasicItem.ItemType.HORIZONTAL);
		// Index 1 in the click listener.
		profileListTableView.addBasicItem(
				getResources().getString(R.string.preference_title), null,
				BasicItem.ItemType.HORIZONTAL);
		// Called after both rows are added.
		profileListTableView.commit();
	}
}
