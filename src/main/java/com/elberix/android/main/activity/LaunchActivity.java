package com.elberix.android.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.elberix.android.R;
import com.elberix.android.main.adapter.GuidancePagerAdapter;
import com.elberix.android.main.service.impl.GuidanceService;
import com.elberix.android.passport.data.UserCacheManager;

/**
 * Start screen: the guide on first run, then the main tabs (keeping "itemIndex") or login.
 */
public class LaunchActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!new GuidanceService().isGuideCompleted(this)) {
			// The guide's last page opens the next screen and finishes this one.
			setContentView(R.layout.page_guidance);
			ViewPager pager = (ViewPager) findViewById(R.id.guidance_pager);
			pager.setAdapter(new GuidancePagerAdapter(getSupportFragmentManager()));
			return;
		}
		Intent intent;
		if (UserCacheManager.getUserCache(this).hasLogin()) {
			intent = new Intent(this, MainTabActivity.class);
			intent.putExtra("itemIndex", getIntent().getIntExtra("itemIndex", 0));
		} else {
			intent = new Intent(this, LoginAndRegisterActivity.class);
		}
		startActivity(intent);
		finish();
	}
}
