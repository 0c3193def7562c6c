/*
 * Covers the idea list, its users screen and location tracking through Robolectric and StubServer.
 * The list must come in recommended order, most users first. Tapping an idea starts
 * IdeaUsersActivity, which the test opens with the same intent; its header counts the users and
 * its rows open a user's home. The location test feeds a GPS fix to the shadow LocationManager and
 * checks that ApplicationContext keeps it and that it reaches the server for uid 1.
 */
package com.elberix.android.idea;

import static com.elberix.android.home.UserJobsTest.list;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.elberix.android.AppTestBase;
import com.elberix.android.R;
import com.elberix.android.core.ApplicationContext;
import com.elberix.android.home.activity.UserHomeActivity;
import com.elberix.android.idea.activity.IdeaListActivity;
import com.elberix.android.idea.activity.IdeaUsersActivity;
import com.elberix.android.idea.model.Idea;
import com.elberix.android.idea.model.IdeaUser;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.StubServer;

/** Jobs 23-24: ideas and their users; the device location. */
public class IdeaJobsTest extends AppTestBase {

	@Test
	public void ideaRowOpensItsUsersWithCountedHeader() {
		login("alice", "alice123");
		IdeaListActivity a = Robolectric.buildActivity(IdeaListActivity.class).setup().get();
		runTasks();
		ListView ideas = list(a, R.id.idea_list_view);
		assertEquals(3, ideas.getAdapter().getCount());
		// recommended: most users first
		assertEquals("Weekend hiking", ((Idea) ideas.getAdapter().getItem(0)).getTitle());
		assertEquals("Language exchange", ((Idea) ideas.getAdapter().getItem(2)).getTitle());
		ideas.performItemClick(null, 0, 0);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(IdeaUsersActivity.class.getName(), next.getComponent().getClassName());

		IdeaUsersActivity u = Robolectric.buildActivity(IdeaUsersActivity.class, next).setup().get();
		runTasks();
		ListView users = list(u, R.id.idea_users_list_view);
		assertEquals(2, users.getAdapter().getCount());
		// The header string takes the user count as its format argument, here 2.
		assertEquals(u.getString(R.string.idea_users_content_begin_text, 2),
				((TextView) u.findViewById(R.id.idea_users_content_begin_view)).getText().toString());
		assertEquals("Dave", ((IdeaUser) users.getAdapter().getItem(1)).getNickname());
		// Row 1 is Dave, so his home must start with uid 4.
		users.performItemClick(null, 1, 1);
		Intent home = shadowOf(u).getNextStartedActivity();
		assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
		assertEquals(4L, home.getLongExtra("uid", 0));
	}

	@Test
	public void deviceFixIsKeptAndSent() throws InterruptedException {
		login("alice", "alice123");
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(31.25);
		fix.setLongitude(121.5);
		shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		// Idling the main looper delivers the simulated fix to the listeners.
		shadowOf(Looper.getMainLooper()).idle();
		ApplicationContext app = (ApplicationContext) context();
		assertEquals(31.25, app.getLatitude(), 1e-9);
		assertEquals(121.5, app.getLongitude(), 1e-9);
		// The upload is not done after the idle above, so the test polls up to 100 times at 50 ms,
		// about 5 seconds, until the server holds a location for uid 1.
		for (int i = 0; i < 100 && StubServer.lastLocation(1) == null; i++) {
			Thread.sleep(50);
		}
		assertArrayEquals(new double[] { 31.25, 121.5 }, StubServer.lastLocation(1), 1e-9);
	}
}
