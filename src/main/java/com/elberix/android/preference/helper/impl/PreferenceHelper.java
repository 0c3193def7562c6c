/*
 * Splits preferences into UITableView groups of up to four rows. Each row's summary is built from
 * the display answer, the description or the tip. Each row is tagged with its Preference so click
 * handlers can recover it.
 */
package com.elberix.android.preference.helper.impl;

import android.content.Context;

import com.elberix.android.R;
import com.elberix.android.core.widget.list.table.model.BasicItem;
import com.elberix.android.core.widget.list.table.widget.UITableView;
import com.elberix.android.preference.helper.IPreferenceHelper;
import com.elberix.android.preference.model.Preference;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.StringUtils;

public class PreferenceHelper implements IPreferenceHelper {

	@Override
	public List<UITableView> showUserPreference(List<Preference> preferences,
			boolean clickable, Context context) {
		List<UITableView> tableViews = new ArrayList<UITableView>();
		UITableView tableView = null;
		// i counts from 1, so (i - 1) % 4 opens a table at items 1, 5, 9, and so on, while i % 4
		// commits one at items 4, 8, 12. For 6 preferences, items 1 to 4 are committed at 4, and
		// items 5 and 6 at 6 because that is the last item. An empty list returns no tables.
		for (int i = 1; i <= preferences.size(); i++) {
			if ((i - 1) % 4 == 0) {
				tableView = new UITableView(context, null);
				tableViews.add(tableView);
			}
			Preference preference = preferences.get(i-1);

			String summary = preference.getDisplayAnswer();
			// The tip is used only when there is no display answer and no enabled description with
			// text. Otherwise the summary is the answer, if it has text, followed by the formatted
			// description whenever the description has text.
			if (!StringUtils.hasText(summary)
					&& !(preference.isOpenDescription() && StringUtils
							.hasText(preference.getDescription()))) {
				summary = preference.getTip();
			} else {
				StringBuilder builder = new StringBuilder();
				builder.append(StringUtils.hasText(summary)?summary:"")
						.append(StringUtils.hasText(preference.getDescription())?context
								.getResources()
								.getString(
										R.string.preference_description_title,
										preference.getDescription()):"");
				summary = builder.toString();
			}

			BasicItem item = new BasicItem(preference.getTitle(), summary,
					BasicItem.ItemType.VERTICAL, clickable);
			item.setTag(preference);
			tableView.addBasicItem(item);
			if (i % 4 == 0 || i == preferences.size()) {
				tableView.commit();
			}
		}
		return tableViews;
	}
}
