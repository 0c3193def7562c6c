/*
 * Sets up the ideas tab as a pull-to-refresh list backed by IdeaListAdapter. Both pull directions
 * start an IdeaListGetDataTask with category 0 and the "recommend" order and differ only in the
 * page: pull-down asks for page 1, pull-up for the page after the adapter pager's current one.
 * onCreate sets the adapter and starts a manual refresh. A tapped row's Idea is passed on as the
 * "idea" extra.
 */
package com.elberix.android.idea.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elberix.android.R;
import com.elberix.android.core.widget.list.ElberixRefreshListView;
import com.elberix.android.core.widget.list.pullrefresh.PullToRefreshBase;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.idea.adapter.IdeaListAdapter;
import com.elberix.android.idea.model.Idea;
import com.elberix.android.idea.task.IdeaListGetDataTask;

/**
 * The ideas tab: every category, recommended order; a row opens the idea's users.
 */
public class IdeaListActivity extends NavigationActivity {

	private static final Long ALL_CATEGORY = Long.valueOf(0);

	private static final String ORDER_BY = "recommend";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavContentView(R.layout.page_idea_list);
		getNavigationBar().setBarTitle(
				getResources().getString(R.string.idea_recommend));
		final ElberixRefreshListView ideaListView = (ElberixRefreshListView) findViewById(R.id.idea_list_view);
		ideaListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				super.onPullDownToRefresh(refreshView);
				new IdeaListGetDataTask(IdeaListActivity.this, ideaListView)
						.execute(ALL_CATEGORY, ORDER_BY, 1);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				super.onPullUpToRefresh(refreshView);
				// E.g. with page 3 on the pager the task is asked for page 4.
				new IdeaListGetDataTask(IdeaListActivity.this, ideaListView)
						.execute(ALL_CATEGORY, ORDER_BY, ideaListView
								.getPageAdapter().getPager().getCurrentPage() + 1);
			}
		});
		ideaListView.setAdapter(new IdeaListAdapter(this));
		ideaListView.manualRefresh();
		ideaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Idea idea = (Idea) ideaListView.getPageAdapter().getItem((int) id);
				Intent intent = new Intent(IdeaListActivity.this, IdeaUsersActivity.class);
				// IdeaUsersActivity reads this extra back with getSerializableExtra under the same
				// key.
				intent.putExtra("idea", idea);
				pushIntent(intent);
			}
		});
	}
}
