package com.elberix.android.home.helper;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.elberix.android.passport.model.User;

public interface IUserViewHelper {

	/**
	 * Shows the user's logo cut to width x height dp; a placeholder while loading or without a
	 * logo.
	 */
	public void showUserLogo(Context context, User user, ImageView logoView,
			int width, int height);

	public void showUserNickname(Context context, User user,
			TextView nicknameView);
}
