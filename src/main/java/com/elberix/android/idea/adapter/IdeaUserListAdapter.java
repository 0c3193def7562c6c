/*
 * Binds each IdeaUser to an item_idea_users row, reusing views the list hands back. The logo goes
 * to ImageViewLoader with load_pic_s as placeholder and no callback. Nickname and content fill the
 * two text views.
 */
package com.elberix.android.idea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.utils.JzUtils;
import com.elberix.android.core.widget.image.ImageViewLoader;
import com.elberix.android.core.widget.list.PageAdapter;
import com.elberix.android.idea.model.IdeaUser;

import org.springframework.util.StringUtils;

/**
 * One user of an idea per row: logo, nickname and what they wrote.
 */
public class IdeaUserListAdapter extends PageAdapter<IdeaUser> {

	public IdeaUserListAdapter(Context mContext) {
		super(mContext);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_idea_users, null);
		}
		IdeaUser user = data.getDatas().get(position);
		ImageView logoView = (ImageView) convertView.findViewById(R.id.user_logo);
		// A blank or missing logo sets the placeholder directly, which also drops the previous
		// user's image from a reused row.
		if (StringUtils.hasText(user.getLogo())) {
			ImageViewLoader.getInstance(mContext).fetchImage(
					JzUtils.getImageUrl(user.getLogo()), R.drawable.load_pic_s,
					logoView, null);
		} else {
			logoView.setImageResource(R.drawable.load_pic_s);
		}
		((TextView) convertView.findViewById(R.id.user_nickname)).setText(user
				.getNickname());
		((TextView) convertView.findViewById(R.id.user_info)).setText(user
				.getContent());
		return convertView;
	}
}
