/*
 * Exercises posts through their screens: opening one from the home list into its detail screen,
 * commenting, editing it and seeing the edit come back, sending a new post on to the rescue list,
 * the missing-logo error and the rescue button. Screens are linked by request codes (14 for
 * detail, 13 for edit), and an edited post returns result code 11. Results are handed between
 * separately built activities by hand, and the server side is checked through the records the stub
 * server keeps.
 */
package com.elberix.android.post;

import static com.elberix.android.home.UserJobsTest.byText;
import static com.elberix.android.home.UserJobsTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elberix.android.AppTestBase;
import com.elberix.android.R;
import com.elberix.android.home.activity.HomeSettingActivity;
import com.elberix.android.home.activity.UserHomeActivity;
import com.elberix.android.passport.model.User;
import com.elberix.android.post.activity.PostDetailActivity;
import com.elberix.android.post.activity.RescueUsersActivity;
import com.elberix.android.post.activity.SendPostActivity;
import com.elberix.android.post.model.Post;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

/** Jobs 11-13 through the real screens. */
public class PostJobsTest extends AppTestBase {

	/**
	 * Builds and sets up the activity with the given intent, then runs pending tasks so data
	 * loaded at start-up is in the views before the caller reads them.
	 */
	private <T extends Activity> T open(Class<T> c, Intent intent) {
		T a = Robolectric.buildActivity(c, intent).setup().get();
		runTasks();
		return a;
	}

	/** SubmitPostTask moves on from a real Timer after 2100 ms. */
	private static void waitForTimer() throws InterruptedException {
		// The extra 200 ms past the timer's delay keeps the check from racing it, and idling
		// afterwards runs what the timer posted to the main looper.
		Thread.sleep(2300);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Writes purpose, content and place into the send form; an empty place string is written as it
	 * is.
	 */
	private static void fill(Activity a, String purpose, String content, String place) {
		((EditText) a.findViewById(R.id.edit_input)).setText(purpose);
		((EditText) a.findViewById(R.id.post_content)).setText(content);
		((EditText) a.findViewById(R.id.post_place_text)).setText(place);
	}

	@Test
	public void postDetailCommentsAndModifies() throws Exception {
		login("alice", "alice123");
		UserHomeActivity home = open(UserHomeActivity.class, new Intent());
		ListView lv = list(home, R.id.my_posts_list_view);
		Post post = (Post) lv.getAdapter().getItem(0);
		// getView builds a fresh row view outside the list, and clicking its layout fires that
		// row's own listener.
		lv.getAdapter().getView(0, null, lv).findViewById(R.id.my_post_item_layout).performClick();
		ShadowActivity.IntentForResult toDetail = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(14, toDetail.requestCode);
		PostDetailActivity detail = open(PostDetailActivity.class, toDetail.intent);
		TextView content = (TextView) detail.findViewById(R.id.post_content);
		// The detail screen shows purpose and content joined by " : ".
		assertEquals(post.getPurpose() + " : " + post.getContent(), content.getText().toString());

		EditText input = (EditText) detail.findViewById(R.id.commont_content_input);
		View sendComment = detail.findViewById(R.id.send_commont_btn);
		// An empty comment is rejected locally with a dialog and nothing is sent; a filled one is
		// stored with the post's id and the input is cleared.
		sendComment.performClick();
		assertEquals(detail.getString(R.string.send_commont_content_is_null_error), latestDialogText());
		input.setText("Count me in");
		sendComment.performClick();
		runTasks();
		Map<String, Object> comment = StubServer.comments().get(0);
		assertEquals(post.getPostId(), ((Number) comment.get("postId")).longValue());
		assertEquals("Count me in", comment.get("content"));
		assertEquals("", input.getText().toString());

		// modify round trip: SendPostActivity prefilled, the date cleared, result 11 shows the edited post
		byText(detail, detail.getString(R.string.modify_post)).performClick();
		ShadowActivity.IntentForResult toEdit = shadowOf(detail).getNextStartedActivityForResult();
		assertEquals(13, toEdit.requestCode);
		SendPostActivity edit = open(SendPostActivity.class, toEdit.intent);
		EditText editContent = (EditText) edit.findViewById(R.id.post_content);
		assertEquals(post.getContent(), editContent.getText().toString());
		editContent.setText("Saturday instead.");
		edit.findViewById(R.id.post_time_text).performClick();
		((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// Idling runs the neutral button's callback, which clears the date, so the saved post has
		// no date and the detail time text ends up empty.
		shadowOf(Looper.getMainLooper()).idle();
		byText(edit, edit.getString(R.string.modify_post_finish_button)).performClick();
		runTasks();
		// Keeps the last stored post whose postId matches; if none matches, saved stays null and
		// the next line throws.
		Map<String, Object> saved = null;
		for (Map<String, Object> p : StubServer.posts(1)) {
			saved = ((Number) p.get("postId")).longValue() == post.getPostId() ? p : saved;
		}
		assertEquals("Saturday instead.", saved.get("content"));
		assertNull(saved.get("date"));
		waitForTimer();
		assertTrue(edit.isFinishing());
		assertEquals(11, shadowOf(edit).getResultCode());
		// The edit screen's result is passed to the detail screen by hand with result code 11; the
		// detail screen then shows the new content and sets result 11 for its own caller.
		shadowOf(detail).receiveResult(toEdit.intent, 11, shadowOf(edit).getResultIntent());
		assertEquals(post.getPurpose() + " : Saturday instead.", content.getText().toString());
		assertEquals("", ((TextView) detail.findViewById(R.id.post_detail_time_text)).getText().toString());
		assertEquals(11, shadowOf(detail).getResultCode());
	}

	@Test
	public void sendPostOpensRescueAndNoLogoOpensSettings() throws Exception {
		login("alice", "alice123");
		SendPostActivity send = open(SendPostActivity.class, new Intent());
		View finish = byText(send, send.getString(R.string.send_post_finish_button));
		finish.performClick();
		assertEquals(send.getString(R.string.send_post_category_is_null_error), latestDialogText());
		fill(send, "Tea", "Tea at five?", "Moon Tea Room");
		finish.performClick();
		runTasks();
		Map<String, Object> p = StubServer.posts(1).get(0);
		assertEquals("Tea at five?", p.get("content"));
		assertEquals("Moon Tea Room", p.get("place"));
		waitForTimer();
		ShadowActivity.IntentForResult rescue = shadowOf(send).getNextStartedActivityForResult();
		assertEquals(RescueUsersActivity.class.getName(), rescue.intent.getComponent().getClassName());
		assertEquals("Tea at five?", rescue.intent.getStringExtra("postContent"));

		// Bob has no logo: error 100010's dialog leads to the profile settings
		login("bob", "bob12345");
		// Logging in again replaces the session; this account's send comes back from the server as
		// the logo-empty alert instead of a stored post.
		send = open(SendPostActivity.class, new Intent());
		fill(send, "Movie", "Late movie?", "");
		byText(send, send.getString(R.string.send_post_finish_button)).performClick();
		runTasks();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(send.getString(R.string.logo_empty_error), String.valueOf(shadowOf(dialog).getTitle()));
		// The positive button leads to the profile settings with hasParent set to true; the idle
		// runs the work the click posted.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent settings = shadowOf(send).getNextStartedActivity();
		assertEquals(HomeSettingActivity.class.getName(), settings.getComponent().getClassName());
		assertTrue(settings.getBooleanExtra("hasParent", false));
	}

	@Test
	public void rescueButtonStaysDoneAndMyRowHasNone() throws Exception {
		login("alice", "alice123");
		RescueUsersActivity a = open(RescueUsersActivity.class, new Intent().putExtra("postContent", "Tea at five?"));
		ListView lv = list(a, R.id.rescue_user_list_view);
		ListAdapter adapter = lv.getAdapter();
		int mine = -1;
		int bob = -1;
		for (int k = 0; k < adapter.getCount(); k++) {
			long uid = ((User) adapter.getItem(k)).getUid();
			mine = uid == 1 ? k : mine;
			bob = uid == 2 ? k : bob;
		}
		assertEquals(View.GONE, adapter.getView(mine, null, lv).findViewById(R.id.rescue_about_btn).getVisibility());
		View button = adapter.getView(bob, null, lv).findViewById(R.id.rescue_about_btn);
		button.performClick();
		runTasks();
		Map<String, Object> rescue = StubServer.rescues().get(0);
		assertEquals(2L, rescue.get("targetUid"));
		assertEquals("Tea at five?", rescue.get("postContent"));
		assertFalse(button.isEnabled());
		assertFalse(adapter.getView(bob, null, lv).findViewById(R.id.rescue_about_btn).isEnabled());
	}
}
