/*
 * Lists the users who joined one idea as a pull-to-refresh list backed by IdeaUserListAdapter. The
 * idea comes from the "idea" extra set by IdeaListActivity and the city id from the cached user,
 * so both must be present when onCreate runs. Each pull starts an IdeaUserListGetDataTask with the
 * idea id, that city, a null third value and a page number, also handing it the text view above
 * the list. Tapping a row opens UserHomeActivity for that user.
 */
package com.elberix.android.idea.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.widget.list.ElberixRefreshListView;
import com.elberix.android.core.widget.list.pullrefresh.PullToRefreshBase;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.home.activity.UserHomeActivity;
import com.elberix.android.idea.adapter.IdeaUserListAdapter;
import com.elberix.android.idea.model.Idea;
import com.elberix.android.idea.model.IdeaUser;
import com.elberix.android.idea.task.IdeaUserListGetDataTask;
import com.elberix.android.passport.data.UserCacheManager;

/**
 * The users of one idea ("idea" extra) in my city; a row opens that user's home.
 */
public class IdeaUsersActivity extends NavigationActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavContentView(R.layout.page_idea_users);
		getNavigationBar().setBarTitle(
				getResources().getString(R.string.idea_users_title));
		final Idea idea = (Idea) getIntent().getSerializableExtra("idea");
		final Long ideaId = Long.valueOf(idea.getIdeaId());
		// Read once here; a city changed later in the cache is not seen until the screen is
		// created again.
		final Long city = Long.valueOf(UserCacheManager.getUserCache(this)
				.getUserHome().getUserView().getCity());
		final TextView beginView = (TextView) findViewById(R.id.idea_users_content_begin_view);
		((TextView) findViewById(R.id.idea_users_content)).setText(idea.getTitle());
		final ElberixRefreshListView usersView = (ElberixRefreshListView) findViewById(R.id.idea_users_list_view);
		usersView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				super.onPullDownToRefresh(refreshView);
				// Pull-down restarts at page 1; pull-up below asks for the pager's current page
				// plus one.
				new IdeaUserListGetDataTask(IdeaUsersActivity.this, usersView,
						beginView).execute(ideaId, city, null, 1);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				super.onPullUpToRefresh(refreshView);
				new IdeaUserListGetDataTask(IdeaUsersActivity.this, usersView,
						beginView).execute(ideaId, city, null, usersView
						.getPageAdapter().getPager().getCurrentPage() + 1);
			}
		});
		usersView.setAdapter(new IdeaUserListAdapter(this));
		usersView.manualRefresh();
		usersView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				IdeaUser user = (IdeaUser) usersView.getPageAdapter().getItem((int) id);
				Intent intent = new Intent(IdeaUsersActivity.this, UserHomeActivity.class);
				// Same "uid" key that MainTabActivity uses for its home tab.
				intent.putExtra("uid", user.getUid());
				pushIntent(intent);
			}
		});
	}
}
