/*
 * Exercises core helpers against StubServer and Robolectric: length counting and truncation that
 * weigh Chinese characters, HttpUtils login checks and path forms, GetDataTask replacing,
 * appending or reporting pages in a list view, and the paths of ProgressTask and PostProgressTask.
 * Tasks queue on the paused executor from AppTestBase, so every execute is followed by runTasks
 * before results or dialogs are read. lastDialog reads the message of the newest AlertDialog.
 */
package com.elberix.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.elberix.android.AppTestBase;
import com.elberix.android.R;
import com.elberix.android.core.model.PageList;
import com.elberix.android.core.model.Result;
import com.elberix.android.core.task.PostProgressTask;
import com.elberix.android.core.task.ProgressTask;
import com.elberix.android.core.task.TaskCallback;
import com.elberix.android.core.utils.HttpUtils;
import com.elberix.android.core.utils.StringUtil;
import com.elberix.android.core.utils.TextTruncateUtil;
import com.elberix.android.core.widget.list.ElberixRefreshListView;
import com.elberix.android.core.widget.list.GetDataTask;
import com.elberix.android.home.activity.BlackListActivity;
import com.elberix.android.passport.exception.NeedLoginException;
import com.elberix.android.passport.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.StubServer;

public class CoreRulesTest extends AppTestBase {

	private static String lastDialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// String.valueOf turns a null message into the text "null", not a null reference.
		return d == null ? null : String.valueOf(shadowOf(d).getMessage());
	}

	@Test
	public void chineseLengthAndTruncate() {
		assertEquals(0, StringUtil.chineseLength(null));
		// The asserted 5 fits 2 per Chinese character and 1 per ASCII letter: 2 + 2 + 1.
		assertEquals(5, StringUtil.chineseLength("中文a"));
		// With a limit of 5, "中文字ab" is cut to "中文" (4 units) and the suffix is added; "abc" at
		// exactly 3 units is returned without a suffix.
		assertEquals("中文...", TextTruncateUtil.truncate("中文字ab", 5, "..."));
		assertEquals("abc", TextTruncateUtil.truncate("abc", 3, "..."));
	}

	@Test
	public void httpUtilsJoinsBothUriFormsAndNeedsLogin() throws Exception {
		android.content.Context ctx = RuntimeEnvironment.getApplication();
		try {
			// No login yet, so the call must throw NeedLoginException and return no result.
			HttpUtils.get(ctx, "/home/v133/refresh", null, Result.class);
			fail();
		} catch (NeedLoginException e) {
			// no token
		}
		login("alice", "alice123");
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("page", 1);
		// This path has no leading slash and the post below has one; both forms must reach the
		// server.
		Result.UserListResult list = HttpUtils.get(ctx, "home/v133/blacklist/list", params,
				Result.UserListResult.class).getBody();
		assertTrue(list.getSuccess());
		// alice's blacklist in the server data starts with uid 4; cancelling it must leave that
		// list empty on the server.
		assertEquals(4L, list.getResult().getList().get(0).getUid());
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("shieldUid", 4L);
		Result<?> r = HttpUtils.post(ctx, "/home/v133/blacklist/cancel", values, Result.class).getBody();
		assertTrue(r.getSuccess());
		assertTrue(StubServer.blacklist(1).isEmpty());
	}

	/**
	 * Builds a successful page result holding users with the given uids, nicknames "U" plus the
	 * uid, and the given current page.
	 */
	private static Result.UserListResult page(int page, long... uids) {
		List<User> users = new ArrayList<User>();
		for (long uid : uids) {
			User u = new User();
			u.setUid(uid);
			u.setNickname("U" + uid);
			users.add(u);
		}
		PageList<User> list = new PageList<User>();
		list.setList(users);
		list.setCurrentPage(page);
		Result.UserListResult r = new Result.UserListResult();
		r.setSuccess(true);
		r.setResult(list);
		return r;
	}

	private void load(BlackListActivity a, ElberixRefreshListView view, final Result.UserListResult r) {
		// doInBackground returns the prepared result, so the test exercises only how GetDataTask
		// handles a result, with no network call.
		new GetDataTask<Result.UserListResult, User>(a, view) {
			@Override
			protected Result.UserListResult doInBackground(Object... params) {
				return r;
			}
		}.execute();
		runTasks();
	}

	@Test
	public void getDataTaskReplacesAppendsAndShowsErrors() {
		login("alice", "alice123");
		BlackListActivity a = Robolectric.buildActivity(BlackListActivity.class).setup().get();
		// Lets the activity's own first load finish; it fills the adapter with one blacklisted
		// user.
		runTasks();
		ElberixRefreshListView view = (ElberixRefreshListView) a.findViewById(R.id.black_list_view);
		assertEquals(1, view.getPageAdapter().getCount());
		// Page 2 appends: 1 + 2 = 3 rows, the pager moves to page 2, and uid 11 lands at index 2.
		load(a, view, page(2, 10, 11));
		assertEquals(3, view.getPageAdapter().getCount());
		assertEquals(2, view.getPageAdapter().getPager().getCurrentPage());
		assertEquals(11L, ((User) view.getPageAdapter().getItem(2)).getUid());
		// Page 1 replaces the rows, leaving only uid 12.
		load(a, view, page(1, 12));
		assertEquals(1, view.getPageAdapter().getCount());
		assertEquals(12L, ((User) view.getPageAdapter().getItem(0)).getUid());
		Result.UserListResult bad = new Result.UserListResult();
		bad.setSuccess(false);
		bad.setErrorInfo("Server says no");
		// An unsuccessful result shows its errorInfo in a dialog and a null result shows the
		// network error text; neither one changes the single row.
		load(a, view, bad);
		assertEquals("Server says no", lastDialog());
		load(a, view, null);
		assertEquals(a.getString(R.string.system_internet_erorr), lastDialog());
		assertEquals(1, view.getPageAdapter().getCount());
	}

	/**
	 * Builds a ProgressTask whose background step returns the given error and which records a
	 * success in success[0]. Before the base onPostExecute runs, it stores the protected
	 * progressDialog, so the test can check that the dialog was dismissed.
	 */
	private ProgressTask task(Activity a, final String error, final boolean[] success,
			final ProgressDialog[] dialog) {
		return new ProgressTask(a, new TaskCallback() {
			@Override
			public String doInBackground() {
				return error;
			}

			@Override
			public void successCallback() {
				success[0] = true;
			}
		}, false) {
			@Override
			protected void onPostExecute(String e) {
				dialog[0] = progressDialog;
				super.onPostExecute(e);
			}
		};
	}

	@Test
	public void progressTaskSuccessAndErrorPaths() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		boolean[] success = new boolean[1];
		ProgressDialog[] dialog = new ProgressDialog[1];
		// A non-null string from doInBackground counts as an error: no success callback, and a
		// dialog with that text.
		task(a, "Went wrong", success, dialog).execute();
		runTasks();
		assertFalse(success[0]);
		assertFalse(dialog[0].isShowing());
		assertEquals("Went wrong", lastDialog());
		// success[0] is still false from the first run, so a true value now can only come from
		// this run.
		task(a, null, success, dialog).execute();
		runTasks();
		assertTrue(success[0]);
		assertFalse(dialog[0].isShowing());
	}

	@Test
	public void postProgressTaskWithoutLoginShowsLoginError() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		final boolean[] called = new boolean[1];
		// Without a login, neither callback may run, and the login error text must appear in a
		// dialog.
		new PostProgressTask(a, "dialog/v133/sendDate", new HashMap<String, Object>(),
				new TaskCallback() {
					@Override
					public String doInBackground() {
						called[0] = true;
						return null;
					}

					@Override
					public void successCallback() {
						called[0] = true;
					}
				}, false).execute();
		runTasks();
		assertFalse(called[0]);
		assertEquals(a.getString(R.string.login_status_error), lastDialog());
	}
}
