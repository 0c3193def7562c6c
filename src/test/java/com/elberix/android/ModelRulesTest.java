/*
 * Checks model and service rules against StubServer through the app's own services. It covers a
 * deep copy of the cached user home, a failed post that keeps the server's error code, a missing
 * login that surfaces as each module's exception or failed result, and a refused login. The
 * refused login must raise ProfileException and leave no login behind. Each test starts from the
 * state AppTestBase clears, so a login exists only where a test calls login itself.
 */
package com.elberix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Context;

import com.elberix.android.core.model.Result;
import com.elberix.android.home.exception.HomeException;
import com.elberix.android.home.service.impl.HomeService;
import com.elberix.android.passport.data.UserCacheManager;
import com.elberix.android.passport.exception.ProfileException;
import com.elberix.android.passport.model.UserHome;
import com.elberix.android.passport.service.impl.ProfileService;
import com.elberix.android.post.exception.PostException;
import com.elberix.android.post.model.Post;
import com.elberix.android.post.service.impl.UserPostService;
import com.elberix.android.preference.model.Preference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ModelRulesTest extends AppTestBase {

	private Context ctx() {
		return RuntimeEnvironment.getApplication();
	}

	@Test
	public void copiesOfUserHomeAndPreferenceAreDeep() throws Exception {
		// alice must come out as uid 1 in the cache, which the next line checks.
		login("alice", "alice123");
		UserCacheManager cache = UserCacheManager.getUserCache(ctx());
		assertEquals(1, cache.getUid());
		UserHome home = cache.getUserHome();
		UserHome copy = cache.getCopyUserHome();
		// Changing the copy's nickname must leave the cached home showing Alice, so the user view
		// cannot be shared.
		copy.getUserView().setNickname("Changed");
		assertEquals("Alice", home.getUserView().getNickname());
		int checked = 0;
		// Walks both preference lists by index, which relies on the copy keeping the original's
		// order and length.
		for (int i = 0; i < home.getPreferenceViews().size(); i++) {
			Preference original = home.getPreferenceViews().get(i);
			Preference p = copy.getPreferenceViews().get(i);
			if (p.getAnswer() != null && p.getAnswer().length > 0) {
				String answer = original.getAnswer()[0];
				// Writes into the copy's array; the original's first answer must stay as it was,
				// so the two arrays must be distinct objects.
				p.getAnswer()[0] = answer + "x";
				assertEquals(answer, original.getAnswer()[0]);
				checked++;
			}
			if (p.getOptions() != null && !p.getOptions().isEmpty()) {
				String name = original.getOptions().get(0).getName();
				p.getOptions().get(0).setName(name + "x");
				// Renaming the copied Option and then clearing the copied list must leave both the
				// original Option's name and the original list untouched.
				p.getOptions().clear();
				assertEquals(name, original.getOptions().get(0).getName());
				checked++;
			}
		}
		// Fails the test if no preference had answers or options, which would otherwise let it
		// pass without checking anything.
		assertNotEquals(0, checked);
	}

	@Test
	public void postExceptionKeepsTheServersErrorCode() throws Exception {
		login("bob", "bob12345");
		Post post = new Post();
		post.setPurpose("Dinner");
		post.setContent("Anyone for dumplings?");
		try {
			// The server is expected to refuse this post, so sendPost must throw rather than
			// return, and the exception must carry the server's code as given.
			new UserPostService().sendPost(ctx(), post, null);
			fail();
		} catch (PostException e) {
			assertEquals("100010", e.getErrorCode());
		}
	}

	@Test
	public void loginNeededBecomesTheModulesException() throws Exception {
		String loginText = ctx().getString(R.string.login_status_error);
		try {
			// With no login, getUserInfo must throw HomeException with the login text, while
			// blackList must report that same text in an unsuccessful result instead of throwing.
			new HomeService().getUserInfo(ctx(), 1);
			fail();
		} catch (HomeException e) {
			assertEquals(loginText, e.getMessage());
		}
		Result.UserListResult list = new HomeService().blackList(ctx(), 1);
		assertFalse(list.getSuccess());
		assertEquals(loginText, list.getErrorInfo());
	}

	@Test
	public void unsuccessfulResultBecomesTheModulesException() {
		try {
			new ProfileService().login(ctx(), "alice", "wrong-password");
			fail();
		} catch (ProfileException e) {
			assertNotNull(e.getMessage());
			// The message must be the server's reason, not the network error text, so the failure
			// must come from the result and not from the connection.
			assertNotEquals(ctx().getString(R.string.system_internet_erorr),
					e.getMessage());
		}
		assertFalse(UserCacheManager.getUserCache(ctx()).hasLogin());
	}
}
