/*
 * Lists, page by page, the users who responded to the post named by the "postId" extra, in a
 * pull-to-refresh list backed by a BlackListAdapter. Pulling down loads page 1 with
 * ResponseListGetDataTask, and pulling up loads the page after the pager's current one.
 * manualRefresh starts loading after the adapter is set.
 */
package com.elberix.android.post.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.elberix.android.R;
import com.elberix.android.core.widget.list.ElberixRefreshListView;
import com.elberix.android.core.widget.list.pullrefresh.PullToRefreshBase;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.home.adapter.BlackListAdapter;
import com.elberix.android.post.task.ResponseListGetDataTask;

/**
 * The users who responded to my post ("postId").
 */
public class ResponseActivity extends NavigationActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavContentView(R.layout.page_response);
		getNavigationBar().setBarTitle(getResources().getString(R.string.post_response_user_title));
		// When the extra is missing the id is 0, and that 0 is sent as it is.
		final long postId = getIntent().getLongExtra("postId", 0);
		final ElberixRefreshListView listView = (ElberixRefreshListView) findViewById(R.id.interest_list_view);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				super.onPullDownToRefresh(refreshView);
				new ResponseListGetDataTask(ResponseActivity.this, listView).execute(postId, 1);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				super.onPullUpToRefresh(refreshView);
				// Example: with page 2 shown, a pull-up asks for page 3.
				new ResponseListGetDataTask(ResponseActivity.this, listView).execute(postId, listView
						.getPageAdapter().getPager().getCurrentPage() + 1);
			}
		});
		listView.setAdapter(new BlackListAdapter(this));
		listView.manualRefresh();
	}
}
