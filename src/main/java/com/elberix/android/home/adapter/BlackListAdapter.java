/*
 * Builds one row per User held in the page adapter's data. Recycled rows are reused, and the logo,
 * nickname and city are bound again each time, so a reused row never keeps an earlier user's
 * content. The logo is loaded at 60x60 and the nickname is shown through one UserViewHelper.
 */
package com.elberix.android.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.widget.list.PageAdapter;
import com.elberix.android.home.helper.IUserViewHelper;
import com.elberix.android.home.helper.impl.UserViewHelper;
import com.elberix.android.passport.model.User;

/**
 * A row per user: logo, nickname, gender and city. Used by every plain user list.
 */
public class BlackListAdapter extends PageAdapter<User> {

	private IUserViewHelper userViewHelper = new UserViewHelper();

	public BlackListAdapter(Context mContext) {
		super(mContext);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Only a new row is inflated; a recycled row keeps its layout and just gets new
			// content.
			convertView = inflater.inflate(R.layout.item_interest, null);
		}
		// The position indexes data.getDatas(), the users the adapter currently holds.
		User user = data.getDatas().get(position);
		userViewHelper.showUserLogo(mContext, user, (ImageView) convertView.findViewById(R.id.user_logo), 60, 60);
		userViewHelper.showUserNickname(mContext, user, (TextView) convertView.findViewById(R.id.user_nickname));
		((TextView) convertView.findViewById(R.id.user_info)).setText(user.getUserInfoCity(mContext));
		return convertView;
	}
}
