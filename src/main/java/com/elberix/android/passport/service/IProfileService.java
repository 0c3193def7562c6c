package com.elberix.android.passport.service;

import android.content.Context;

import com.elberix.android.passport.exception.ProfileException;
import com.elberix.android.passport.model.User;
import com.elberix.android.passport.model.UserHome;

/**
 * Login, register and the profile edits; each success stores the answered UserHome in
 * UserCacheManager.
 */
public interface IProfileService {

	public UserHome login(Context context, String account, String password)
			throws ProfileException;

	public UserHome register(Context context, String account,
			String password, String nickname) throws ProfileException;

	/**
	 * Sends nickname, gender and, when set, the user's new logo bitmap.
	 */
	public void updateUser(User user, Context context) throws ProfileException;

	public void updateUserPrivacy(UserHome userHome, Context context)
			throws ProfileException;
}
