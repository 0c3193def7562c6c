/*
 * Binds each Idea of the adapter's current data to a row. It reuses a row view when the list hands
 * one back and inflates item_idea_list otherwise.
 */
package com.elberix.android.idea.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.widget.list.PageAdapter;
import com.elberix.android.idea.model.Idea;

/**
 * One idea per row: its title and how many want it.
 */
public class IdeaListAdapter extends PageAdapter<Idea> {

	public IdeaListAdapter(Context mContext) {
		super(mContext);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_idea_list, null);
		}
		// The use_count string takes userCnt as its format argument, so an idea joined by 12 users
		// shows that text with 12 filled in.
		Idea idea = data.getDatas().get(position);
		((TextView) convertView.findViewById(R.id.idea_content)).setText(idea
				.getTitle());
		((TextView) convertView.findViewById(R.id.idea_use_count_txet))
				.setText(mContext.getResources().getString(R.string.use_count,
						idea.getUserCnt()));
		return convertView;
	}
}
