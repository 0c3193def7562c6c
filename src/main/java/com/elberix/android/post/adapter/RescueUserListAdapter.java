/*
 * Builds one list row per User for a paged list, showing the nickname, the logo and the city text,
 * plus a button that hands a SimpleClickListener the path string "dialog/v135/rescueUser" together
 * with the user's uid and the post content. The button is hidden on the row of the cached current
 * user. Uids whose request succeeded are kept in a set owned by the adapter, so rows that are
 * recycled while scrolling still show the button as disabled. Row views are reused through a
 * ViewHolder stored in each convertView's tag.
 */
package com.elberix.android.post.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.listener.SimpleClickListener;
import com.elberix.android.core.stat.UmengEvent;
import com.elberix.android.core.task.TaskCallback;
import com.elberix.android.core.utils.DialogUtils;
import com.elberix.android.core.widget.list.PageAdapter;
import com.elberix.android.home.helper.IUserViewHelper;
import com.elberix.android.home.helper.impl.UserViewHelper;
import com.elberix.android.passport.data.UserCacheManager;
import com.elberix.android.passport.model.User;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RescueUserListAdapter extends PageAdapter<User> {
	private IUserViewHelper userViewHelper = new UserViewHelper();
	/**
	 * Uids whose request succeeded. It belongs to the adapter rather than to a row because rows
	 * are recycled, and entries are only ever added.
	 */
	private Set<Long> clickDateBtnSet = new HashSet<Long>();
	/**
	 * Sent with every request under the key "postContent"; it is fixed at construction.
	 */
	private String postContent;

	public RescueUserListAdapter(Context mContext, String postContent) {
		super(mContext);
		this.postContent = postContent;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_rescue_users, null);
			holder = new ViewHolder();
			holder.nicknameTextView = (TextView) convertView
					.findViewById(R.id.rescue_user_nickname);
			holder.userLogoImageView = (ImageView) convertView
					.findViewById(R.id.rescue_user_logo);
			holder.userInfoTextView = (TextView) convertView
					.findViewById(R.id.rescue_user_info);

			holder.dateButton = (Button) convertView
					.findViewById(R.id.rescue_about_btn);

			// Storing the holder in the tag lets a recycled convertView skip the findViewById
			// lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The position indexes the page data inherited from PageAdapter.
		final User user = data.getDatas().get(position);
		TextView nicknameTextView = holder.nicknameTextView;
		TextView infoTextView = holder.userInfoTextView;
		ImageView imageView = holder.userLogoImageView;
		final Button dateButton = holder.dateButton;
		// The current user's own row gets no button; users are matched by uid against the cached
		// user.
		if (user.getUid() == UserCacheManager.getUserCache(mContext).getUid()) {
			dateButton.setVisibility(View.GONE);
		} else {
			dateButton.setVisibility(View.VISIBLE);
			dateButton.setText(R.string.about);
			// The tag records which user this button currently serves, and the success callback
			// checks it before changing the button.
			dateButton.setTag(user);
			// The enabled state is rebuilt from the set on every bind, because a recycled button
			// may still carry another user's disabled state.
			if (clickDateBtnSet.contains(user.getUid())) {
				dateButton.setEnabled(false);
			} else {
				dateButton.setEnabled(true);
			}
			Map<String, Object> values = new HashMap<String, Object>();
			values.put("uid", user.getUid());
			values.put("postContent", postContent);

			// A new listener replaces the old one on every bind, so the callback always closes
			// over this row's user and button.
			dateButton.setOnClickListener(new SimpleClickListener(
					"dialog/v135/rescueUser", mContext, values,
					false, new TaskCallback() {

						@Override
						public void successCallback() {
							DialogUtils.showSuccessDialog(mContext,
									R.string.send_ok_tip);
							// The button is changed only while it still shows this user's row.
							if (dateButton.getTag() == user) {
								dateButton.setText(R.string.about_done);
								dateButton.setEnabled(false);
							}
							// The uid is recorded even when the button now serves another row, so
							// the row is disabled when this user scrolls back into view.
							clickDateBtnSet.add(user.getUid());
							MobclickAgent.onEvent(mContext, UmengEvent.RESCUEUSER);
						}

						@Override
						public String doInBackground() {
							return null;
						}
					}));
		}
		userViewHelper.showUserNickname(mContext, user, nicknameTextView);
		userViewHelper.showUserLogo(mContext, user, imageView, 60, 60);
		infoTextView.setText(user.getUserInfoCity(mContext));
		return convertView;
	}

	/**
	 * Caches the four child views of one inflated row.
	 */
	private class ViewHolder {
		public TextView nicknameTextView;
		public ImageView userLogoImageView;
		public Button dateButton;
		public TextView userInfoTextView;
	}
}
