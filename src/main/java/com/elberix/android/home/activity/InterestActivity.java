/*
 * Both lists share one refresh list view and one adapter; the interestMe flag decides which task
 * load() starts. Pulling down loads page 1 and pulling up loads the adapter's current page plus
 * one. Each button's handler sets the flag, disables that button, enables the other one and calls
 * manualRefresh(). onCreate runs the first button's handler directly, so the first list is
 * selected when the screen opens.
 */
package com.elberix.android.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elberix.android.R;
import com.elberix.android.core.widget.list.ElberixRefreshListView;
import com.elberix.android.core.widget.list.pullrefresh.PullToRefreshBase;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.home.adapter.BlackListAdapter;
import com.elberix.android.home.task.InterestListGetDataTask;
import com.elberix.android.home.task.InterestMeListGetDataTask;
import com.elberix.android.passport.model.User;

/**
 * Two lists in one view: the users I'm interested in (first button) and those interested in me
 * (second button).
 */
public class InterestActivity extends NavigationActivity {

	private ElberixRefreshListView listView;

	private View interestBtn;

	private View interestMeBtn;

	private boolean interestMe;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavContentView(R.layout.page_interest);
		getNavigationBar().setBarTitle(getResources().getString(R.string.interest));
		listView = (ElberixRefreshListView) findViewById(R.id.interest_list_view);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				super.onPullDownToRefresh(refreshView);
				load(1);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				super.onPullUpToRefresh(refreshView);
				// For example, with page 3 shown, a pull up requests page 4 from whichever list is
				// selected.
				load(listView.getPageAdapter().getPager().getCurrentPage() + 1);
			}
		});
		listView.setAdapter(new BlackListAdapter(this));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter item is found by the row id cast to int, not by the position.
				User user = (User) listView.getPageAdapter().getItem((int) id);
				Intent intent = new Intent(InterestActivity.this, UserHomeActivity.class);
				intent.putExtra("uid", user.getUid());
				pushIntent(intent);
			}
		});
		interestBtn = findViewById(R.id.first);
		interestMeBtn = findViewById(R.id.second);
		// showList returns a new listener on each call, and each listener keeps its own value of
		// me.
		interestBtn.setOnClickListener(showList(false));
		interestMeBtn.setOnClickListener(showList(true));
		showList(false).onClick(interestBtn);
	}

	private View.OnClickListener showList(final boolean me) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				interestMe = me;
				// The shown list's button is disabled.
				interestBtn.setEnabled(me);
				interestMeBtn.setEnabled(!me);
				// The refresh comes after interestMe changes, so load() starts the task for the
				// newly chosen list.
				listView.manualRefresh();
			}
		};
	}

	private void load(int page) {
		if (interestMe) {
			// The page number is the task's only argument.
			new InterestMeListGetDataTask(this, listView).execute(page);
		} else {
			new InterestListGetDataTask(this, listView).execute(page);
		}
	}
}
