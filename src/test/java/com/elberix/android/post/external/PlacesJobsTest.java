/*
 * Covers outside categories, the places list, a place's detail page and the post sent about a
 * place. Categories come from the stub server and are cached on ApplicationContext; a preset cache
 * is shown without a fetch. The places screen runs in category mode or keyword mode depending on
 * which extra it gets, sorts through a dialog and needs a location fix for one of its sort
 * options. The detail page loads the place's link in a WebView and leads to a send screen that
 * validates and posts the text.
 */
package com.elberix.android.post.external;

import static com.elberix.android.home.UserJobsTest.byText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elberix.android.AppTestBase;
import com.elberix.android.R;
import com.elberix.android.core.ApplicationContext;
import com.elberix.android.post.activity.SendPostActivity;
import com.elberix.android.post.external.activity.ExternalCategoryActivity;
import com.elberix.android.post.external.activity.ExternalPostActivity;
import com.elberix.android.post.external.activity.ExternalPostDetailActivity;
import com.elberix.android.post.external.activity.ExternalPostSendActivity;
import com.elberix.android.post.external.model.ExternalCategory;
import com.elberix.android.post.external.model.ExternalPost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

/** Jobs 20-22: outside categories, places, a post about a place. */
public class PlacesJobsTest extends AppTestBase {

	/**
	 * Builds a category with only id and name set; the other fields keep their defaults.
	 */
	private static ExternalCategory category(long id, String name) {
		ExternalCategory c = new ExternalCategory();
		c.setId(id);
		c.setName(name);
		return c;
	}

	/**
	 * Casts to TextView, so a view of another type throws ClassCastException instead of failing an
	 * assertion.
	 */
	private static String text(View v) {
		return ((TextView) v).getText().toString();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The extra's key picks the mode: "externalCategory" with an ExternalCategory or "keyword"
	 * with a String. runTasks lets the list load before the caller reads it.
	 */
	private ExternalPostActivity places(String extra, java.io.Serializable value) {
		ExternalPostActivity a = Robolectric.buildActivity(ExternalPostActivity.class,
				new Intent(context(), ExternalPostActivity.class).putExtra(extra, value)).setup().get();
		runTasks();
		return a;
	}

	/**
	 * Appends '|' after every name, so an empty list gives "" and three places give "A|B|C|";
	 * adapter order is kept, which lets tests compare sort orders as plain strings.
	 */
	private static String names(ExternalPostActivity a) {
		ListView lv = (ListView) a.findViewById(R.id.external_post_list_view);
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			b.append(((ExternalPost) lv.getAdapter().getItem(i)).getName()).append('|');
		}
		return b.toString();
	}

	/**
	 * Opens the sort dialog through the button labelled with the rating string, picks item which
	 * and runs the reload task; item 1 is the option that needs a location fix, as the GPS-error
	 * toast below shows.
	 */
	private void chooseSort(ExternalPostActivity a, int which) {
		byText(a, a.getString(R.string.rating)).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
		runTasks();
	}

	@Test
	public void categoriesCachedTwoToARowSearchAndSend() {
		login("alice", "alice123");
		ApplicationContext app = (ApplicationContext) context();
		ExternalCategoryActivity a = Robolectric.buildActivity(ExternalCategoryActivity.class).setup().get();
		runTasks();
		assertEquals(4, app.getExternalCategoryList().size());
		ListView lv = (ListView) a.findViewById(R.id.external_category_list_view);
		View row = lv.getAdapter().getView(0, null, lv);
		assertEquals("Food", text(row.findViewById(R.id.leftButton)));
		assertEquals("Cafe", text(row.findViewById(R.id.rightButton)));

		List<ExternalCategory> cached = new ArrayList<ExternalCategory>(Arrays.asList(category(8, "Cached A")));
		app.setExternalCategoryList(cached);
		// Touch mode is switched on so the search field reports isInTouchMode, which the search
		// checks below rely on.
		new Instrumentation().setInTouchMode(true);
		ExternalCategoryActivity b = Robolectric.buildActivity(ExternalCategoryActivity.class).setup().get();
		lv = (ListView) b.findViewById(R.id.external_category_list_view);
		row = lv.getAdapter().getView(0, null, lv);
		assertEquals("Cached A", text(row.findViewById(R.id.leftButton)));
		assertEquals(View.GONE, row.findViewById(R.id.rightButton).getVisibility());

		// the keyboard's search key: through the EditText's InputConnection, its window attached
		EditText search = (EditText) b.findViewById(R.id.search_edit_text);
		assertTrue(search.isInTouchMode());
		// A whitespace-only query starts nothing and keeps focus on the field; "tea" starts
		// exactly one places screen with the keyword extra, shown by the second
		// getNextStartedActivity returning null.
		search.setText("  ");
		// performEditorAction on the field's InputConnection sends the search action the way the
		// keyboard would.
		search.onCreateInputConnection(new EditorInfo()).performEditorAction(EditorInfo.IME_ACTION_SEARCH);
		idle();
		assertTrue(search.isFocused());
		assertNull(shadowOf(b).getNextStartedActivity());
		search.setText("tea");
		search.onCreateInputConnection(new EditorInfo()).performEditorAction(EditorInfo.IME_ACTION_SEARCH);
		idle();
		Intent next = shadowOf(b).getNextStartedActivity();
		assertEquals(ExternalPostActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("tea", next.getStringExtra("keyword"));
		assertNull(shadowOf(b).getNextStartedActivity());

		byText(b, b.getString(R.string.send_jz_title)).performClick();
		assertEquals(SendPostActivity.class.getName(),
				shadowOf(b).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void placesSortedSearchedAndOpened() {
		login("alice", "alice123");
		ExternalPostActivity a = places("externalCategory", category(1, "Food"));
		assertEquals("River Dumplings|Hotpot Corner|Noodle House|", names(a));
		chooseSort(a, 1);
		assertEquals(a.getString(R.string.get_gps_is_error), ShadowToast.getTextOfLatestToast());

		ListView lv = (ListView) a.findViewById(R.id.external_post_list_view);
		lv.getAdapter().getView(0, null, lv).findViewById(R.id.external_post_layout).performClick();
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals(ExternalPostDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("River Dumplings", ((ExternalPost) detail.getSerializableExtra("externalPost")).getName());

		// The simulated fix is delivered on idle; a new places screen sorted by distance then
		// lists the three places in reverse of their loaded order.
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(39.935);
		fix.setLongitude(116.455);
		shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		idle();
		ExternalPostActivity near = places("externalCategory", category(1, "Food"));
		chooseSort(near, 1);
		assertEquals("Noodle House|Hotpot Corner|River Dumplings|", names(near));

		// A keyword matching one place lists only it; a keyword matching none shows the tip layout
		// with the error tip text.
		ExternalPostActivity byWord = places("keyword", "tea");
		assertEquals("Moon Tea Room|", names(byWord));
		ExternalPostActivity none = places("keyword", "no such place");
		assertEquals(View.VISIBLE, none.findViewById(R.id.tip_layout).getVisibility());
		assertEquals(none.getString(R.string.external_post_error_tip),
				text(none.findViewById(R.id.external_post_error_tip)));
	}

	@Test
	public void postAboutAPlace() {
		login("alice", "alice123");
		ExternalPost place = new ExternalPost();
		place.setName("Sunny Cafe");
		place.setAddress("1 Wangfujing St");
		place.setExternalPostUrl("http://example.org/place/1");
		ExternalPostDetailActivity d = Robolectric.buildActivity(ExternalPostDetailActivity.class,
				new Intent(context(), ExternalPostDetailActivity.class).putExtra("externalPost", place))
				.setup().get();
		// The detail screen loads the place's externalPostUrl into its WebView.
		assertEquals("http://example.org/place/1",
				shadowOf((WebView) d.findViewById(R.id.web_view)).getLastLoadedUrl());
		d.findViewById(R.id.external_post_send_jz_btn).performClick();
		Intent next = shadowOf(d).getNextStartedActivity();
		assertEquals(ExternalPostSendActivity.class.getName(), next.getComponent().getClassName());

		ExternalPostSendActivity s = Robolectric.buildActivity(ExternalPostSendActivity.class, next).setup().get();
		runTasks();
		// The send screen formats the place name into its prefix text and fills the place field
		// with the address.
		assertEquals(s.getString(R.string.external_post_send_content_prefix, "Sunny Cafe"),
				text(s.findViewById(R.id.external_send_post_prefix)));
		assertEquals("1 Wangfujing St", text(s.findViewById(R.id.post_place_text)));

		s.findViewById(R.id.idea_time_layout).performClick();
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months count from zero, so month index 4 is shown as 5 and the day as 6, with
		// no zero padding.
		date.updateDate(2030, 4, 6);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("2030-5-6", text(s.findViewById(R.id.post_time_text)));
		// The neutral button clears the chosen date: the time text is hidden and its tip shown
		// again.
		s.findViewById(R.id.idea_time_layout).performClick();
		((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		idle();
		assertEquals(View.GONE, s.findViewById(R.id.post_time_text).getVisibility());
		assertEquals(View.VISIBLE, s.findViewById(R.id.post_time_text_tip).getVisibility());

		EditText content = (EditText) s.findViewById(R.id.post_content);
		// A 101-character text is rejected with the length error, and the user's post count stays
		// at 2, so nothing was sent.
		content.setText(new String(new char[101]).replace('\0', 'a'));
		s.findViewById(R.id.external_post_send_jz_btn).performClick();
		assertEquals(s.getString(R.string.send_external_post_content_length_invalid_error), latestDialogText());
		assertEquals(2, StubServer.posts(1).size());

		content.setText("Great coffee");
		s.findViewById(R.id.external_post_send_jz_btn).performClick();
		runTasks();
		// The new post is read as the first entry; its content comes from the send format with the
		// place name and the user's text after a full-width comma, and the address and link are
		// copied from the place.
		Map<String, Object> post = StubServer.posts(1).get(0);
		assertEquals(s.getString(R.string.external_post_send_content, "Sunny Cafe", "，Great coffee"),
				post.get("content"));
		assertEquals("1 Wangfujing St", post.get("place"));
		assertEquals("http://example.org/place/1", post.get("link"));
	}
}
