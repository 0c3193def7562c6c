/*
 * Drives the real home-module screens through Robolectric against StubServer, one test per group
 * of user jobs. The jobs are previewing an image, visiting another user's home to open the logo,
 * inviting, blocking and reporting, responding to posts and browsing responders and interests,
 * working the blacklist, and editing the profile. open builds an activity and drains its queued
 * tasks so the screen holds server data. byText and list find views, and nicknames reads the users
 * a list shows. Started activities are taken from the shadow and opened by hand with the same
 * intent.
 */
package com.elberix.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elberix.android.AppTestBase;
import com.elberix.android.R;
import com.elberix.android.core.activity.PreviewActivity;
import com.elberix.android.core.widget.list.ElberixRefreshListView;
import com.elberix.android.home.activity.AboutActivity;
import com.elberix.android.home.activity.BlackListActivity;
import com.elberix.android.home.activity.HomeSettingActivity;
import com.elberix.android.home.activity.InterestActivity;
import com.elberix.android.home.activity.UserHomeActivity;
import com.elberix.android.passport.data.UserCacheManager;
import com.elberix.android.passport.model.User;
import com.elberix.android.post.activity.PostDetailActivity;
import com.elberix.android.post.activity.ResponseActivity;
import com.elberix.android.post.model.Post;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.StubServer;

/** Jobs 6-10 and 14-16 through the real screens. */
public class UserJobsTest extends AppTestBase {

	private <T extends Activity> T open(Class<T> c, Intent intent) {
		// setup runs create, start and resume; runTasks then lets the screen's loading tasks
		// finish before the activity is returned.
		T a = Robolectric.buildActivity(c, intent).setup().get();
		runTasks();
		return a;
	}

	/** The TextView (e.g. a navigation bar button) showing exactly this text. */
	public static View byText(Activity a, String text) {
		return byText(a.getWindow().getDecorView(), text);
	}

	/**
	 * Depth-first search that checks a view before its children; the first match in child order
	 * wins, and null means no TextView shows the text.
	 */
	private static View byText(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			return v;
		}
		for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
			View found = byText(((ViewGroup) v).getChildAt(k), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	public static ListView list(Activity a, int id) {
		// getRefreshableView gives the ListView inside the refresh wrapper, whose adapter the
		// tests read.
		return ((ElberixRefreshListView) a.findViewById(id)).getRefreshableView();
	}

	private static List<String> nicknames(Activity a, int id) {
		List<String> names = new ArrayList<String>();
		ListView lv = list(a, id);
		for (int k = 0; k < lv.getAdapter().getCount(); k++) {
			// Casts every adapter item to User, so a list holding any other type would throw
			// ClassCastException.
			names.add(((User) lv.getAdapter().getItem(k)).getNickname());
		}
		return names;
	}

	private static Intent home(long uid) {
		// Sets only the uid extra; the tests open the signed-in user's own home with an Intent
		// that carries none.
		return new Intent().putExtra("uid", uid);
	}

	private static MotionEvent touch() {
		// A single down event at 0,0, which the tests expect to finish the preview.
		return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
	}

	@Test
	public void previewShowsBitmapAtOnceAndTouchCloses() {
		// The bitmap travels in the intent, so the progress bar must be gone right after setup,
		// with no runTasks call.
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		PreviewActivity a = Robolectric.buildActivity(PreviewActivity.class,
				new Intent().putExtra("imageBitmap", bitmap)).setup().get();
		assertEquals(View.GONE, a.findViewById(R.id.progressbar).getVisibility());
		ImageView image = (ImageView) a.findViewById(R.id.preview_image);
		assertEquals(4, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
		a.onTouchEvent(touch());
		assertTrue(a.isFinishing());
	}

	@Test
	public void anotherUsersHomePreviewInviteBlockReport() throws Exception {
		login("alice", "alice123");
		UserHomeActivity home = open(UserHomeActivity.class, home(3));
		assertEquals("Carol", ((TextView) home.findViewById(R.id.user_nickname)).getText().toString());
		// Carol is uid 3, and on someone else's home the interest button is hidden.
		assertEquals(View.GONE, home.findViewById(R.id.interest_btn).getVisibility());

		// 6: the logo opens the preview, which fetches it
		home.findViewById(R.id.user_logo).performClick();
		// The logo tap starts the preview with an image URL rather than a bitmap; opening it runs
		// the fetch, and the progress bar is hidden once the fetch is done.
		Intent i = shadowOf(home).getNextStartedActivity();
		assertTrue(i.getStringExtra("imageUrl").endsWith("image/carol.png"));
		PreviewActivity preview = open(PreviewActivity.class, i);
		assertEquals(View.GONE, preview.findViewById(R.id.progressbar).getVisibility());
		preview.onTouchEvent(touch());
		assertTrue(preview.isFinishing());

		// 7: invitation
		home.findViewById(R.id.about_btn).performClick();
		i = shadowOf(home).getNextStartedActivity();
		assertEquals(3, ((User) i.getSerializableExtra("targetUser")).getUid());
		AboutActivity about = open(AboutActivity.class, i);
		EditText input = (EditText) about.findViewById(R.id.about_input);
		// The random text arrives through a task, so runTasks is needed before the input holds any
		// text.
		about.findViewById(R.id.random_data_view).performClick();
		runTasks();
		assertTrue(input.getText().length() > 0);
		View send = byText(about, about.getString(R.string.send));
		// An empty input is refused with one dialog text, and 161 copies of one Chinese character
		// with another; the send button does nothing else in either case.
		input.setText("");
		send.performClick();
		assertEquals(about.getString(R.string.send_data_content_is_null_error), latestDialogText());
		input.setText(new String(new char[161]).replace('\0', '\u5b57'));
		send.performClick();
		assertEquals(about.getString(R.string.send_data_content_invalid_error), latestDialogText());
		input.setText("Tea at five?");
		send.performClick();
		runTasks();
		// The first invitation the server recorded must carry target uid 3 and the typed text.
		Map<String, Object> sent = StubServer.invitations().get(0);
		assertEquals(3L, sent.get("targetUid"));
		assertEquals("Tea at five?", sent.get("content"));
		assertEquals(about.getString(R.string.send_ok_tip), latestDialogText());
		// The screen finishes some time after the success dialog; the test waits 2.3 seconds in
		// real time and then idles the main looper, so the step posted there can run.
		Thread.sleep(2300);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(about.isFinishing());

		// 9: block asks to confirm, report is sent at once
		View more = home.findViewById(R.id.more_id);
		// Menu item 0 (block) needs the positive button of a confirm dialog; item 1 (report) is
		// sent at once.
		more.performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		runTasks();
		assertTrue(StubServer.blacklist(1).contains(3L));
		more.performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		runTasks();
		assertEquals(3L, StubServer.reports().get(0).get("reportUid"));
	}

	@Test
	public void postsOnHomesResponsesAndInterests() throws Exception {
		login("alice", "alice123");
		// 10: on Bob's post the interest button responds, the comment button opens the detail
		UserHomeActivity bob = open(UserHomeActivity.class, home(2));
		ListView lv = list(bob, R.id.my_posts_list_view);
		// getView with a null convertView builds a row whose button is the one clicked and later
		// checked for being disabled.
		View row = lv.getAdapter().getView(0, null, lv);
		Button interest = (Button) row.findViewById(R.id.post_interest);
		interest.performClick();
		runTasks();
		// The server's record of Bob's first post must list uid 1 among its responders, and the
		// button is disabled afterwards.
		assertTrue(((List<?>) StubServer.posts(2).get(0).get("resp")).contains(1L));
		assertFalse(interest.isEnabled());
		// The comment button starts the detail with isCommont set, and the comment input must have
		// focus there.
		row.findViewById(R.id.post_commont).performClick();
		Intent i = shadowOf(bob).getNextStartedActivity();
		assertTrue(i.getBooleanExtra("isCommont", false));
		PostDetailActivity detail = open(PostDetailActivity.class, i);
		assertTrue(detail.findViewById(R.id.commont_content_input).isFocused());

		// on my post the response count opens the responders (14)
		UserHomeActivity me = open(UserHomeActivity.class, new Intent());
		lv = list(me, R.id.my_posts_list_view);
		// The test does not fix the post order, so it takes row 0 when that row holds post 1 and
		// row 1 otherwise.
		int k = ((Post) lv.getAdapter().getItem(0)).getPostId() == 1 ? 0 : 1;
		TextView count = (TextView) lv.getAdapter().getView(k, null, lv).findViewById(R.id.post_resp_cnt_view);
		assertEquals(View.VISIBLE, count.getVisibility());
		count.performClick();
		i = shadowOf(me).getNextStartedActivity();
		assertEquals(1L, i.getLongExtra("postId", 0));
		ResponseActivity responses = open(ResponseActivity.class, i);
		// Carol must be the only responder to post 1.
		assertEquals(Arrays.asList("Carol"), nicknames(responses, R.id.interest_list_view));

		// 15: interests both ways; a row opens the user's home
		me.findViewById(R.id.interest_btn).performClick();
		InterestActivity interests = open(InterestActivity.class, shadowOf(me).getNextStartedActivity());
		// The first tab lists Carol then Bob; the second tab reloads through a task and shows only
		// Carol.
		assertEquals(Arrays.asList("Carol", "Bob"), nicknames(interests, R.id.interest_list_view));
		interests.findViewById(R.id.second).performClick();
		runTasks();
		assertEquals(Arrays.asList("Carol"), nicknames(interests, R.id.interest_list_view));
		// A row click starts that user's home with the uid extra, here Carol's 3.
		list(interests, R.id.interest_list_view).performItemClick(null, 0, 0);
		assertEquals(3L, shadowOf(interests).getNextStartedActivity().getLongExtra("uid", 0));
	}

	@Test
	public void blacklistOpensHomeAndUnblocks() throws Exception {
		login("alice", "alice123");
		BlackListActivity a = open(BlackListActivity.class, new Intent());
		assertEquals(Arrays.asList("Dave"), nicknames(a, R.id.black_list_view));
		ListView lv = list(a, R.id.black_list_view);
		// A tap opens Dave's home (uid 4); a long press returns true and shows a menu whose item 0
		// needs a confirm before the unblock is sent.
		lv.performItemClick(null, 0, 0);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(UserHomeActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(4L, i.getLongExtra("uid", 0));
		assertTrue(lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		runTasks();
		assertTrue(StubServer.blacklist(1).isEmpty());
		// After the unblock succeeds, the row is removed from the adapter too, leaving it empty.
		assertEquals(0, lv.getAdapter().getCount());
	}

	@Test
	public void editProfileValidatesAndSavesNicknameGenderLogo() throws Exception {
		login("alice", "alice123");
		HomeSettingActivity a = open(HomeSettingActivity.class, new Intent());
		View save = byText(a, a.getString(R.string.save));
		// Save starts disabled and enables on the first edit, even one that blanks the nickname;
		// saving a blank nickname shows an error dialog instead.
		assertFalse(save.isEnabled());
		EditText nickname = (EditText) a.findViewById(R.id.nickname);
		nickname.setText("");
		assertTrue(save.isEnabled());
		save.performClick();
		assertEquals(a.getString(R.string.nickname_is_null_error), latestDialogText());

		nickname.setText("Ally");
		// first selects the gender that the server must store as 1 below.
		a.findViewById(R.id.first).performClick();
		a.findViewById(R.id.user_logo).performClick();
		// The logo tap asks for an image with ACTION_PICK; the test registers image bytes under a
		// content URI and returns that URI as the pick result.
		Intent pick = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		Uri uri = Uri.parse("content://media/external/images/media/7");
		shadowOf(a.getContentResolver()).registerInputStream(uri,
				new ByteArrayInputStream(StubServer.image("image/carol.png")));
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		save.performClick();
		// After the save task, the server user must hold the new nickname, gender 1 and an
		// uploaded logo path, the cached home must show the new nickname, and save must be
		// disabled again.
		runTasks();
		Map<String, Object> user = StubServer.user(1);
		assertEquals("Ally", user.get("nickname"));
		assertEquals(1, ((Number) user.get("gender")).intValue());
		assertTrue(((String) user.get("logo")).startsWith("image/up"));
		assertEquals("Ally", UserCacheManager.getUserCache(a).getUserHome().getUserView().getNickname());
		assertEquals(a.getString(R.string.save_success), latestDialogText());
		assertFalse(save.isEnabled());
	}
}
