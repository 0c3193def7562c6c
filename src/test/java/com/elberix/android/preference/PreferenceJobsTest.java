/*
 * Tests the preference list, the privacy toggles and the validation in each preference editor. The
 * preference list shows one row per question, and each row opens its editor for result with
 * request code 12. An editor confirms with result code 10 and returns the edited Preference, which
 * the test feeds back to the list through onActivityResult. Save stays disabled until something
 * changes, then writes answers keyed by question id to the stub server and updates the cached user
 * home. Privacy rows switch between turn-on and turn-off images and save as secret flags.
 */
package com.elberix.android.preference;

import static com.elberix.android.home.UserJobsTest.byText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elberix.android.AppTestBase;
import com.elberix.android.R;
import com.elberix.android.core.widget.list.table.widget.UITableView;
import com.elberix.android.core.widget.wheelview.WheelView;
import com.elberix.android.passport.data.UserCacheManager;
import com.elberix.android.preference.activity.PreferenceCheckboxActivity;
import com.elberix.android.preference.activity.PreferenceMinAndMaxActivity;
import com.elberix.android.preference.activity.PreferenceRadioActivity;
import com.elberix.android.preference.activity.PreferenceTextareaActivity;
import com.elberix.android.preference.activity.SettingPreferenceActivity;
import com.elberix.android.preference.model.Preference;
import com.elberix.android.setting.activity.SettingPrivacyActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import backend.StubServer;

/** Jobs 18-19 and the rules the preference editors hold. */
public class PreferenceJobsTest extends AppTestBase {

	/**
	 * Concatenates the text of every TextView in the subtree, EditTexts included, depth first with
	 * a newline after each; callers only test contains, so row order is not checked.
	 */
	private static String texts(View v) {
		String s = v instanceof TextView ? ((TextView) v).getText() + "\n" : "";
		for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
			s += texts(((ViewGroup) v).getChildAt(k));
		}
		return s;
	}

	/**
	 * Unlike the open helpers in the other tests, it builds and sets up the editor without running
	 * pending tasks.
	 */
	private <T extends Activity> T editor(Class<T> c, Intent intent) {
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	private <T extends Activity> T editor(Class<T> c, Preference p) {
		return editor(c, new Intent(context(), c).putExtra("preference", p));
	}

	/**
	 * Fails unless the editor finished with result code 10, then returns the Preference carried in
	 * the result intent.
	 */
	private static Preference result(Activity e) {
		assertEquals(10, shadowOf(e).getResultCode());
		return (Preference) shadowOf(e).getResultIntent().getSerializableExtra("preference");
	}

	private static void ok(Activity e) {
		byText(e, e.getString(R.string.ok)).performClick();
	}

	/**
	 * Returns the resource id the switch view's background was built from, which tells the turn-on
	 * image from the turn-off one.
	 */
	private static int image(View row) {
		return shadowOf(row.findViewById(R.id.switch_view).getBackground()).getCreatedFromResId();
	}

	@Test
	public void preferencesListEditAndSave() {
		login("alice", "alice123");
		SettingPreferenceActivity a = Robolectric.buildActivity(SettingPreferenceActivity.class).setup().get();
		LinearLayout tables = (LinearLayout) a.findViewById(R.id.setting_preference_tables);
		assertEquals(1, tables.getChildCount());
		UITableView table = (UITableView) tables.getChildAt(0);
		assertEquals(4, table.getChildCount());
		String shown = texts(table);
		assertTrue(shown, shown.contains("Reading,Sports") && shown.contains("Mostly on weekends")
				&& shown.contains("Bachelor") && shown.contains("22-30"));
		View save = byText(a, a.getString(R.string.save));
		assertFalse(save.isEnabled());

		Class<?>[] editors = { PreferenceCheckboxActivity.class, PreferenceRadioActivity.class,
				PreferenceMinAndMaxActivity.class, PreferenceTextareaActivity.class };
		ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[4];
		for (int i = 0; i < 4; i++) {
			table.getChildAt(i).performClick();
			opened[i] = shadowOf(a).getNextStartedActivityForResult();
			assertEquals(12, opened[i].requestCode);
			assertEquals(editors[i].getName(), opened[i].intent.getComponent().getClassName());
		}
		PreferenceRadioActivity radio = editor(PreferenceRadioActivity.class, opened[1].intent);
		((WheelView) radio.findViewById(R.id.first)).setCurrentItem(0);
		// Wheel position 0 confirmed on the radio editor clears that answer: after saving,
		// question 2 has no entry on the server and its cached answer is null.
		radio.findViewById(R.id.btn_ok).performClick();
		// The editor's result is delivered by calling onActivityResult directly with request 12
		// and result 10.
		a.onActivityResult(12, 10, shadowOf(radio).getResultIntent());
		PreferenceTextareaActivity area = editor(PreferenceTextareaActivity.class, opened[3].intent);
		((EditText) area.findViewById(R.id.text_view)).setText("Tea and hills");
		ok(area);
		assertEquals(10, shadowOf(area).getResultCode());
		a.onActivityResult(12, 10, shadowOf(area).getResultIntent());
		shown = texts(tables);
		assertTrue(shown, shown.contains("Highest degree") && shown.contains("Tea and hills"));
		assertTrue(save.isEnabled());

		save.performClick();
		runTasks();
		// Answers are stored as string lists keyed by question id, so the range shown as 22-30 is
		// saved as "22" and "30", while descriptions go to a separate map under the same ids.
		Map<String, Object> alice = StubServer.user(1);
		Map<?, ?> answers = (Map<?, ?>) alice.get("answers");
		assertEquals(Arrays.asList("1", "3"), answers.get("1"));
		assertNull(answers.get("2"));
		assertEquals(Arrays.asList("22", "30"), answers.get("3"));
		assertEquals(Arrays.asList("Tea and hills"), answers.get("4"));
		assertEquals("Mostly on weekends", ((Map<?, ?>) alice.get("descriptions")).get("1"));
		List<Preference> cached = UserCacheManager.getUserCache(context()).getUserHome().getPreferenceViews();
		assertEquals("Tea and hills", cached.get(3).getDisplayAnswer());
		assertNull(cached.get(1).getAnswer());
	}

	@Test
	public void privacyTogglesSyncRowAndSave() {
		login("alice", "alice123");
		SettingPrivacyActivity a = Robolectric.buildActivity(SettingPrivacyActivity.class).setup().get();
		UITableView table = (UITableView) a.findViewById(R.id.privacy_view);
		assertEquals(2, table.getChildCount());
		View save = byText(a, a.getString(R.string.save));
		assertFalse(save.isEnabled());
		assertEquals(R.drawable.turnoff, image(table.getChildAt(0)));
		table.getChildAt(0).performClick();
		table.getChildAt(1).performClick();
		assertEquals(R.drawable.turnon, image(table.getChildAt(0)));
		assertEquals(R.drawable.turnoff, image(table.getChildAt(1)));
		assertTrue(save.isEnabled());
		save.performClick();
		runTasks();
		assertEquals(Boolean.FALSE, StubServer.user(1).get("phoneSecret"));
		assertEquals(Boolean.TRUE, StubServer.user(1).get("locationSecret"));

		login("carol", "carol123");
		SettingPrivacyActivity c = Robolectric.buildActivity(SettingPrivacyActivity.class).setup().get();
		table = (UITableView) c.findViewById(R.id.privacy_view);
		assertEquals(3, table.getChildCount());
		table.getChildAt(2).performClick();
		assertEquals(R.drawable.turnon, image(table.getChildAt(2)));
		byText(c, c.getString(R.string.save)).performClick();
		runTasks();
		assertEquals(Boolean.FALSE, StubServer.user(3).get("synchronizeSecret"));
	}

	@Test
	public void editorRules() {
		login("alice", "alice123");
		List<Preference> prefs = UserCacheManager.getUserCache(context()).getCopyUserHome().getPreferenceViews();

		PreferenceCheckboxActivity check = editor(PreferenceCheckboxActivity.class, prefs.get(0));
		UITableView rows = (UITableView) check.findViewById(R.id.checkbox_view);
		// Two more selections on top of the stored ones bring up the too-many dialog formatted
		// with 3; clearing the selection instead brings up the too-few dialog formatted with 1.
		rows.getChildAt(1).performClick();
		rows.getChildAt(3).performClick();
		assertEquals(check.getString(R.string.preference_answer_check_too_more, 3), latestDialogText());
		rows.getChildAt(0).performClick();
		rows.getChildAt(1).performClick();
		rows.getChildAt(2).performClick();
		assertEquals(check.getString(R.string.preference_answer_check_too_less, 1), latestDialogText());
		EditText description = (EditText) check.findViewById(R.id.description_view);
		// A 101-character description is rejected and the editor stays open; a short one lets ok
		// return the answer, its display text and the description.
		description.setText(new String(new char[101]).replace('\0', 'd'));
		ok(check);
		assertEquals(check.getString(R.string.preference_description_invalid_error), latestDialogText());
		assertFalse(check.isFinishing());
		description.setText("Weekends");
		ok(check);
		Preference p = result(check);
		assertArrayEquals(new String[] { "3" }, p.getAnswer());
		assertEquals("Sports", p.getDisplayAnswer());
		assertEquals("Weekends", p.getDescription());
		// With the answer set to null, ok shows the too-few dialog at once and the editor stays
		// open.
		prefs.get(0).setAnswer(null);
		check = editor(PreferenceCheckboxActivity.class, prefs.get(0));
		ok(check);
		assertEquals(check.getString(R.string.preference_answer_check_too_less, 1), latestDialogText());
		assertFalse(check.isFinishing());

		PreferenceRadioActivity radio = editor(PreferenceRadioActivity.class, prefs.get(1));
		((WheelView) radio.findViewById(R.id.first)).setCurrentItem(0);
		// Radio position 0 returns a Preference whose answer and display answer are both null.
		radio.findViewById(R.id.btn_ok).performClick();
		p = result(radio);
		assertNull(p.getAnswer());
		assertNull(p.getDisplayAnswer());

		PreferenceMinAndMaxActivity range = editor(PreferenceMinAndMaxActivity.class, prefs.get(2));
		((WheelView) range.findViewById(R.id.first)).setCurrentItem(40 - 18);
		((WheelView) range.findViewById(R.id.second)).setCurrentItem(25 - 18);
		// Both wheels count from 18, so positions 22 and 7 mean 40 and 25; the result is ordered
		// low to high as "25" and "40" and shown as 25-40, even though the first wheel holds the
		// larger value.
		range.findViewById(R.id.btn_ok).performClick();
		p = result(range);
		assertArrayEquals(new String[] { "25", "40" }, p.getAnswer());
		assertEquals("25-40", p.getDisplayAnswer());

		PreferenceTextareaActivity area = editor(PreferenceTextareaActivity.class, prefs.get(3));
		EditText text = (EditText) area.findViewById(R.id.text_view);
		// Empty text gives the answer-missing dialog, and 281 characters give the length error
		// formatted with 140; in both cases the editor stays open.
		text.setText("");
		ok(area);
		assertEquals(area.getString(R.string.preference_answer_is_null), latestDialogText());
		text.setText(new String(new char[281]).replace('\0', 'a'));
		ok(area);
		assertEquals(area.getString(R.string.preference_answer_invalid_error, 140), latestDialogText());
		assertFalse(area.isFinishing());
	}
}
