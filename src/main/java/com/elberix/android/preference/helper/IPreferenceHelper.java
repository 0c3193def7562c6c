/*
 * Contract for turning a preference list into table views. The clickable flag is passed to each
 * row item, so callers choose whether rows respond to taps.
 */
package com.elberix.android.preference.helper;

import android.content.Context;

import com.elberix.android.core.widget.list.table.widget.UITableView;
import com.elberix.android.preference.model.Preference;

import java.util.List;

public interface IPreferenceHelper {

	/**
	 * 显示用户设置列表
	 * 
	 * @param preferences
	 *            用户偏好列表
	 * @param context
	 *            上下文
	 */
	List<UITableView> showUserPreference(List<Preference> preferences,
			boolean clickable, Context context);
}
