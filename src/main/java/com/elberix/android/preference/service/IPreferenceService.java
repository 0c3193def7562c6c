/*
 * Contract for sending a user's whole preference list to the server; every failure is reported as
 * a PreferenceException.
 */
package com.elberix.android.preference.service;

import android.content.Context;

import com.elberix.android.preference.exception.PreferenceException;
import com.elberix.android.preference.model.Preference;

import java.util.List;

public interface IPreferenceService {

	/**
	 * 保存用户偏好信息
	 * @param preferences
	 */
	void save(List<Preference> preferences, Context context) throws PreferenceException;
}
