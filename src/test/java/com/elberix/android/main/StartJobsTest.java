/*
 * Drives the app's start-up screens under Robolectric: the launch router, the guide pager, login
 * and register, the main tab host, push-message handling and the settings rows. Each test builds
 * an activity, clicks its views and then reads the next started intent from the shadow activity to
 * see where control went. The login state and guide completion set early in a test carry into its
 * later steps, so the steps inside a test depend on their order.
 */
package com.elberix.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import backend.StubServer;
import cn.jpush.android.api.JPushInterface;

import com.elberix.android.AppTestBase;
import com.elberix.android.R;
import com.elberix.android.core.widget.list.table.widget.UITableView;
import com.elberix.android.home.activity.BlackListActivity;
import com.elberix.android.home.activity.HomeSettingActivity;
import com.elberix.android.home.activity.UserHomeActivity;
import com.elberix.android.idea.activity.IdeaListActivity;
import com.elberix.android.main.activity.LaunchActivity;
import com.elberix.android.main.activity.LoginAndRegisterActivity;
import com.elberix.android.main.activity.MainTabActivity;
import com.elberix.android.main.service.impl.GuidanceService;
import com.elberix.android.passport.data.UserCacheManager;
import com.elberix.android.post.external.activity.ExternalCategoryActivity;
import com.elberix.android.preference.activity.SettingPreferenceActivity;
import com.elberix.android.setting.activity.SettingActivity;
import com.elberix.android.setting.activity.SettingPrivacyActivity;
import com.elberix.android.setting.activity.SettingProfileListActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartJobsTest extends AppTestBase {

	/**
	 * Runs everything queued on the main looper, so posted work such as a page change or a
	 * broadcast receiver's dispatch has happened before the test asserts.
	 */
	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Pops the next started intent and returns its target class name; each call consumes one
	 * start, so two calls check two different starts, and if nothing was started the null intent
	 * throws instead of failing an assertion.
	 */
	private static String next(Activity a) {
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * Depth-first search that returns the first Button in child order, or null when the subtree
	 * holds none.
	 */
	private static Button findButton(View v) {
		if (v instanceof Button) {
			return (Button) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				Button b = findButton(((ViewGroup) v).getChildAt(i));
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	@Test
	public void launchRoutesToGuideThenTabsOrLogin() throws Exception {
		LaunchActivity guide = Robolectric.buildActivity(LaunchActivity.class).setup().get();
		assertFalse(guide.isFinishing());
		assertEquals(4, ((ViewPager) guide.findViewById(R.id.guidance_pager)).getAdapter().getCount());

		new GuidanceService().completeGuide(context());
		LaunchActivity a = Robolectric.buildActivity(LaunchActivity.class).setup().get();
		assertEquals(LoginAndRegisterActivity.class.getName(), next(a));
		assertTrue(a.isFinishing());

		login("alice", "alice123");
		// The itemIndex extra mimics a tapped notification; the default of -1 in the check below
		// would expose a dropped extra.
		Intent push = new Intent(context(), LaunchActivity.class).putExtra("itemIndex", 2);
		a = Robolectric.buildActivity(LaunchActivity.class, push).setup().get();
		Intent tabs = shadowOf(a).getNextStartedActivity();
		assertEquals(MainTabActivity.class.getName(), tabs.getComponent().getClassName());
		assertEquals(2, tabs.getIntExtra("itemIndex", -1));
	}

	@Test
	public void guideLastButtonCompletesGuide() throws Exception {
		LaunchActivity guide = Robolectric.buildActivity(LaunchActivity.class).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.guidance_pager);
		// The first page holds no Button, so the finishing button exists only on a later page;
		// index 3 is the last of the four pages.
		assertEquals(null, findButton(pager));
		pager.setCurrentItem(3, false);
		// Idling lets the jump to the last page lay out its view before the button search, and the
		// second idle lets the click handler's posted work finish.
		idle();
		findButton(pager).performClick();
		idle();
		assertTrue(new GuidanceService().isGuideCompleted(context()));
		assertEquals(LoginAndRegisterActivity.class.getName(), next(guide));
		assertTrue(guide.isFinishing());
	}

	@Test
	public void loginShowsErrorsAndRegisterCreatesUser() throws Exception {
		LoginAndRegisterActivity a = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
		EditText account = (EditText) a.findViewById(R.id.account);
		EditText pwd = (EditText) a.findViewById(R.id.edit_input);
		account.setText("alice");
		pwd.setText("abc");
		a.findViewById(R.id.login_btn).performClick();
		assertEquals(a.getString(R.string.pwd_length_invalid_error), latestDialogText());

		pwd.setText("wrong123");
		a.findViewById(R.id.login_btn).performClick();
		// runTasks lets the queued login task finish against the stub server before the cached
		// login state is read.
		runTasks();
		assertEquals("Wrong account or password", latestDialogText());
		assertFalse(UserCacheManager.getUserCache(context()).hasLogin());

		pwd.setText("alice123");
		a.findViewById(R.id.login_btn).performClick();
		runTasks();
		assertTrue(UserCacheManager.getUserCache(context()).hasLogin());
		assertEquals(1L, UserCacheManager.getUserCache(context()).getUid());
		assertEquals(MainTabActivity.class.getName(), next(a));
		assertTrue(a.isFinishing());

		// Clearing the user_cache preferences drops the session, so the registration runs on a
		// fresh screen with nobody logged in.
		clearPrefs(context(), "user_cache");
		a = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
		((EditText) a.findViewById(R.id.account)).setText("erin");
		((EditText) a.findViewById(R.id.edit_input)).setText("erin1234");
		((EditText) a.findViewById(R.id.nickname)).setText("Erin");
		a.findViewById(R.id.register_btn).performClick();
		runTasks();
		// Registration stores the nickname both on the server record and in the local user cache.
		assertEquals("Erin", StubServer.userByAccount("erin").get("nickname"));
		assertEquals("Erin", UserCacheManager.getUserCache(context()).getUserHome().getUserView().getNickname());
		assertEquals(MainTabActivity.class.getName(), next(a));
	}

	@Test
	public void itemIndexPicksTabAndTabsNameScreens() throws Exception {
		login("alice", "alice123");
		MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class,
				new Intent(context(), MainTabActivity.class).putExtra("itemIndex", 3)).setup().get();
		TabHost host = a.getTabHost();
		assertEquals(3, host.getCurrentTab());
		String[] tags = { "places", "ideas", "home", "setting" };
		Class<?>[] screens = { ExternalCategoryActivity.class, IdeaListActivity.class,
				UserHomeActivity.class, SettingActivity.class };
		for (int i = 0; i < tags.length; i++) {
			Intent in = shadowOf(shadowOf(host).getSpecByTag(tags[i])).getContentAsIntent();
			assertEquals(screens[i].getName(), in.getComponent().getClassName());
		}
		TabHost.TabSpec home = shadowOf(host).getSpecByTag("home");
		// The home tab's intent carries the logged-in user's uid, 1 here, with 0 as the
		// missing-extra default.
		assertEquals(1L, shadowOf(home).getContentAsIntent().getLongExtra("uid", 0));
		TextView label = (TextView) shadowOf(home).getIndicatorAsView().findViewById(R.id.tab_item_tv);
		assertEquals(a.getString(R.string.tabitem_home), label.getText().toString());

		a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		assertEquals(0, a.getTabHost().getCurrentTab());
	}

	/**
	 * Replaces the process list the activity manager reports with one entry for this package at
	 * foreground or background importance, so code that asks whether the app is in front sees the
	 * chosen state.
	 */
	private void setForeground(boolean foreground) {
		ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo();
		p.processName = context().getPackageName();
		p.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
				: ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
		shadowOf((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE))
				.setProcesses(Collections.singletonList(p));
	}

	/**
	 * Sends a JPush message-received broadcast to this package and returns the first posted
	 * notification, or null if none was posted. cancelAll runs first so a notification from an
	 * earlier call is not mistaken for this one, and a null title leaves EXTRA_TITLE out to reach
	 * the default-title path.
	 */
	private Notification push(String title) {
		Intent in = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(context().getPackageName());
		in.putExtra(JPushInterface.EXTRA_MESSAGE, "Carol sent you a message");
		if (title != null) {
			in.putExtra(JPushInterface.EXTRA_TITLE, title);
		}
		NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancelAll();
		context().sendBroadcast(in);
		idle();
		return shadowOf(nm).size() == 0 ? null : shadowOf(nm).getAllNotifications().get(0);
	}

	@Test
	public void pushNotifiesOnlyInBackground() throws Exception {
		setForeground(false);
		Notification n = push("New date");
		assertEquals("New date", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(LaunchActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(2, open.getIntExtra("itemIndex", -1));

		n = push(null);
		assertEquals(context().getString(R.string.notification_title),
				n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

		setForeground(true);
		assertEquals(null, push("New date"));
	}

	@Test
	public void settingRowsOpenTheirScreens() throws Exception {
		login("alice", "alice123");
		SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
		UITableView table = (UITableView) s.findViewById(R.id.setting_tables);
		Class<?>[] targets = { SettingProfileListActivity.class, SettingPrivacyActivity.class,
				BlackListActivity.class };
		for (int i = 0; i < targets.length; i++) {
			table.getmItemList().get(i).getView().performClick();
			assertEquals(targets[i].getName(), next(s));
		}

		SettingProfileListActivity p = Robolectric.buildActivity(SettingProfileListActivity.class).setup().get();
		UITableView profile = (UITableView) p.findViewById(R.id.setting_profile_list_table_view);
		assertNotNull(profile);
		profile.getmItemList().get(0).getView().performClick();
		assertEquals(HomeSettingActivity.class.getName(), next(p));
		profile.getmItemList().get(1).getView().performClick();
		assertEquals(SettingPreferenceActivity.class.getName(), next(p));
	}
}
