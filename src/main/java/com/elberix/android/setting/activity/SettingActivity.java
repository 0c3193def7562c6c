/*
 * Builds the settings screen inside the navigation frame: it sets the layout and bar title, fills
 * a UITableView with three horizontal rows and pushes the matching activity when a row is tapped.
 */
package com.elberix.android.setting.activity;

import android.content.Intent;
import android.os.Bundle;

import com.elberix.android.R;
import com.elberix.android.core.widget.list.table.model.BasicItem;
import com.elberix.android.core.widget.list.table.widget.UITableView;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.home.activity.BlackListActivity;

/**
 * Settings tab: rows to the profile list, privacy and the blacklist, in that order.
 */
public class SettingActivity extends NavigationActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavContentView(R.layout.page_setting);
		getNavigationBar().setBarTitle(getResources().getString(R.string.setting_title));

		UITableView tableView = (UITableView) findViewById(R.id.setting_tables);
		tableView.setClickListener(new UITableView.ClickListener() {

			@Override
			public void onClick(int index) {
				// Rows are matched only by position: 0 opens the profile list, 1 privacy, and any
				// other index keeps this blacklist default.
				Class<?> target = BlackListActivity.class;
				if (index == 0) {
					target = SettingProfileListActivity.class;
				} else if (index == 1) {
					target = SettingPrivacyActivity.class;
				}
				pushIntent(new Intent(SettingActivity.this, target));
			}
		});
		// The order of these three rows must match the index checks in onClick above.
		tableView.addBasicItem(getResources().getString(R.string.setting_cell_profile), null,
				BasicItem.ItemType.HORIZONTAL);
		tableView.addBasicItem(getResources().getString(R.string.setting_privacy_title), null,
				BasicItem.ItemType.HORIZONTAL);
		tableView.addBasicItem(getResources().getString(R.string.setting_black_list_title), null,
				BasicItem.ItemType.HORIZONTAL);
		tableView.commit();
	}
}
