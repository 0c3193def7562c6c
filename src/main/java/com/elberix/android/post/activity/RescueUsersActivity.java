/*
 * Lists users page by page in a pull-to-refresh list whose adapter receives the "postContent"
 * extra. Pulling down loads page 1 with UserPostListGetDataTask, a null first argument and the NEW
 * order. Pulling up asks for the page after the pager's current one. manualRefresh starts loading
 * once the adapter is in place.
 */
package com.elberix.android.post.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.elberix.android.R;
import com.elberix.android.core.widget.list.ElberixRefreshListView;
import com.elberix.android.core.widget.list.pullrefresh.PullToRefreshBase;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.home.bean.ZhaobanOrder;
import com.elberix.android.home.task.UserPostListGetDataTask;
import com.elberix.android.post.adapter.RescueUserListAdapter;

/**
 * Users to ask out with the post just sent ("postContent").
 */
public class RescueUsersActivity extends NavigationActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavContentView(R.layout.page_rescue_users);
		getNavigationBar().setBarTitle(getResources().getString(R.string.rescue_user_title));
		final ElberixRefreshListView listView = (ElberixRefreshListView) findViewById(R.id.rescue_user_list_view);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				super.onPullDownToRefresh(refreshView);
				// Pulling down always restarts from page 1.
				new UserPostListGetDataTask(RescueUsersActivity.this, listView).execute(null, ZhaobanOrder.NEW, 1);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				super.onPullUpToRefresh(refreshView);
				// Example: with page 2 shown, a pull-up asks for page 3.
				new UserPostListGetDataTask(RescueUsersActivity.this, listView).execute(null, ZhaobanOrder.NEW,
						listView.getPageAdapter().getPager().getCurrentPage() + 1);
			}
		});
		// The adapter must be set before any pull-up, because that handler reads the page number
		// from its pager.
		listView.setAdapter(new RescueUserListAdapter(this, getIntent().getStringExtra("postContent")));
		listView.manualRefresh();
	}
}
