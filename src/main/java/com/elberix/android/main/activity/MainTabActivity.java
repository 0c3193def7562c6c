/*
 * Builds the four tabs in a fixed order, each showing its own activity under a custom indicator,
 * then selects the tab named by the "itemIndex" extra. LaunchActivity passes that extra through,
 * defaulting to 0, so reordering the addTab calls changes what each index opens.
 */
package com.elberix.android.main.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.home.activity.UserHomeActivity;
import com.elberix.android.idea.activity.IdeaListActivity;
import com.elberix.android.passport.data.UserCacheManager;
import com.elberix.android.post.external.activity.ExternalCategoryActivity;
import com.elberix.android.setting.activity.SettingActivity;

/**
 * Tabs: 0 outside places, 1 ideas, 2 my home, 3 settings; "itemIndex" picks the first shown.
 */
public class MainTabActivity extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_main_tab);
		TabHost tabHost = getTabHost();
		addTab(tabHost, "places", R.string.tabitem_chuquwan, new Intent(this, ExternalCategoryActivity.class));
		addTab(tabHost, "ideas", R.string.tabitem_zhaoban, new Intent(this, IdeaListActivity.class));
		// 0 when no user is cached; the home tab is then opened with uid 0.
		long uid = UserCacheManager.getUserCache(this).getUid();
		Intent home = new Intent(this, UserHomeActivity.class);
		home.putExtra("uid", uid);
		addTab(tabHost, "home", R.string.tabitem_home, home);
		addTab(tabHost, "setting", R.string.tabitem_setting, new Intent(this, SettingActivity.class));
		// Runs after all tabs exist, so indexes 0 to 3 are valid; e.g. itemIndex 2 opens the home
		// tab.
		tabHost.setCurrentTab(getIntent().getIntExtra("itemIndex", 0));
	}

	private void addTab(TabHost tabHost, String tag, int label, Intent intent) {
		// Each tab gets its own inflated indicator whose text view shows the label resource.
		View indicator = getLayoutInflater().inflate(R.layout.item_tab, null);
		((TextView) indicator.findViewById(R.id.tab_item_tv)).setText(label);
		tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(indicator).setContent(intent));
	}
}
