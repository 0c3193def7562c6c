/*
 * Edits a multiple-choice preference as a table of option rows, with a chevron marking each chosen
 * one. Chosen rows are tracked as option indexes in selectedList, seeded from the saved answer and
 * changed by taps within the preference's min and max counts. On save, the indexes are turned into
 * the answer values and a comma-joined display string.
 */
package com.elberix.android.preference.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.utils.DialogUtils;
import com.elberix.android.core.widget.list.table.model.ViewItem;
import com.elberix.android.core.widget.list.table.widget.UITableView;
import com.elberix.android.preference.model.Option;

import java.util.ArrayList;
import java.util.List;

public class PreferenceCheckboxActivity extends EditePreferenceActivity {

	private UITableView tableView;
	/**
	 * Holds positions into preference.getOptions(); taps append, so later picks follow the
	 * initially saved ones rather than option order.
	 */
	private List<Integer> selectedList = new ArrayList<Integer>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavContentView(R.layout.page_setting_checkbox_preference);
		initDescription();
		tableView = (UITableView) findViewById(R.id.checkbox_view);
		ViewItem viewItem;
		for (int i = 0; i < preference.getOptions().size(); i++) {
			Option option = preference.getOptions().get(i);
			RelativeLayout relativeLayout = (RelativeLayout) getLayoutInflater()
					.inflate(R.layout.fragment_checkbox, null);
			TextView nameView = (TextView) relativeLayout
					.findViewById(R.id.check_name_view);
			ImageView chevronView = (ImageView) relativeLayout
					.findViewById(R.id.chevron_view);
			viewItem = new ViewItem(relativeLayout);
			tableView.addViewItem(viewItem);
			nameView.setText(option.getName());
			if (preference.getAnswer() != null) {
				for (String answer : preference.getAnswer()) {
					// Answers are strings, so each option value is compared through
					// String.valueOf; a match shows the chevron and records the row index once.
					if (String.valueOf(option.getValue()).equals(answer)) {
						chevronView.setVisibility(View.VISIBLE);
						selectedList.add(i);
						break;
					}
				}
			}
		}
		tableView.commit();

		tableView.setClickListener(new UITableView.ClickListener() {
			@Override
			public void onClick(int index) {
				RelativeLayout relativeLayout = (RelativeLayout) tableView
						.getmItemList().get(index).getView();
				ImageView chevronView = (ImageView) relativeLayout
						.findViewById(R.id.chevron_view);
				if (selectedList.contains(index)) {
					// Unchecking is refused when the count is already at or below the minimum, for
					// example with a minimum of 2 and two rows checked.
					if (selectedList.size() <= preference
							.getMinValidationValue()) {
						DialogUtils
								.showErrorDialog(
										PreferenceCheckboxActivity.this,
										getResources()
												.getString(
														R.string.preference_answer_check_too_less,
														preference
																.getMinValidationValue()));
					} else {
						// Integer.valueOf makes this remove the element by value; remove(int)
						// would drop the item at position index instead.
						selectedList.remove(Integer.valueOf(index));
						chevronView.setVisibility(View.GONE);
					}
				} else {
					// Checking is refused at the maximum, for example a fourth tap with a maximum
					// of 3.
					if (selectedList.size() >= preference
							.getMaxValidationValue()) {
						DialogUtils
								.showErrorDialog(
										PreferenceCheckboxActivity.this,
										getResources()
												.getString(
														R.string.preference_answer_check_too_more,
														preference
																.getMaxValidationValue()));
					} else {
						selectedList.add(Integer.valueOf(index));
						chevronView.setVisibility(View.VISIBLE);
					}
				}
			}
		});

		// Giving focus to this view at start keeps it off the description field.
		TextView textView = (TextView) findViewById(R.id.bottom_gone_text_view);
		textView.setFocusable(true);
		textView.setFocusableInTouchMode(true);
		textView.requestFocus();
	}

	@Override
	protected boolean saveOnClick() {
		// Checked again here because the saved answer can start with fewer rows than the minimum,
		// even none.
		if (selectedList.size() < preference.getMinValidationValue()) {
			DialogUtils.showErrorDialog(this, getResources().getString(
					R.string.preference_answer_check_too_less, preference.getMinValidationValue()));
			return false;
		}
		String[] answers = new String[selectedList.size()];
		StringBuilder displayAnswer = new StringBuilder();
		Option option;
		for (int i = 0; i < selectedList.size(); i++) {
			option = preference.getOptions().get(selectedList.get(i));
			if (option != null) {
				answers[i] = option.getValue().toString();
				displayAnswer.append(option.getName());
				if (i < selectedList.size() - 1) {
					displayAnswer.append(",");
				}
			}
		}
		preference.setAnswer(answers);
		preference.setDisplayAnswer(displayAnswer.toString());
		return true;
	}
}
