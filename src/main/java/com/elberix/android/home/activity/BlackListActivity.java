/*
 * Shows the blocked users in a paged pull-to-refresh list backed by BlackListAdapter and filled by
 * BlackListGetDataTask. Pulling down reloads page 1, and pulling up asks for the page after the
 * pager's current one. A long press offers to cancel the block. Confirming posts shieldUid to
 * blackListCancelUri and, on success, removes that row from the adapter. A plain tap opens
 * UserHomeActivity for the user's uid.
 */
package com.elberix.android.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elberix.android.R;
import com.elberix.android.core.task.PostProgressTask;
import com.elberix.android.core.task.TaskCallback;
import com.elberix.android.core.utils.DialogUtils;
import com.elberix.android.core.widget.list.ElberixRefreshListView;
import com.elberix.android.core.widget.list.pullrefresh.PullToRefreshBase;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.home.adapter.BlackListAdapter;
import com.elberix.android.home.task.BlackListGetDataTask;
import com.elberix.android.passport.model.User;

import java.util.HashMap;
import java.util.Map;

public class BlackListActivity extends NavigationActivity {

	private String blackListCancelUri = "/home/v133/blacklist/cancel";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavContentView(R.layout.page_blacklist);
		getNavigationBar().setBarTitle(getResources().getString(R.string.black_list_title));

		final ElberixRefreshListView blackListView = (ElberixRefreshListView) findViewById(R.id.black_list_view);

		blackListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				super.onPullDownToRefresh(refreshView);
				// Pull-down always starts over from page 1.
				new BlackListGetDataTask(BlackListActivity.this, blackListView).execute(1);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				super.onPullUpToRefresh(refreshView);
				// The next page comes from the adapter's pager, for example current page 2
				// requests page 3.
				new BlackListGetDataTask(BlackListActivity.this, blackListView).execute(blackListView.getPageAdapter()
						.getPager().getCurrentPage() + 1);
			}
		});

		blackListView.setAdapter(new BlackListAdapter(this));
		blackListView.manualRefresh();
		blackListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// The row id, cast to int, is the adapter index used both for the lookup here and
				// for deleteData on success. The position argument is not used.
				final int location = (int) id;
				final User user = (User) blackListView.getPageAdapter().getItem(location);
				DialogUtils.showDialogList(BlackListActivity.this, R.string.operating,
						new String[] { getResources().getString(R.string.black_list_cancel),
								getResources().getString(R.string.cancel) }, new DialogUtils.DialogCallBack() {
							@Override
							public void callBack(int which) {
								// Index 0 is the block-cancel entry. Index 1, the plain cancel
								// entry, does nothing here.
								if (which == 0) {
									Map<String, Object> values = new HashMap<String, Object>();
									values.put("shieldUid", user.getUid());
									// The post task is handed to showConfirmDialog along with a
									// message naming the user's nickname, rather than executed
									// directly.
									DialogUtils.showConfirmDialog(BlackListActivity.this, new PostProgressTask(BlackListActivity.this,
											blackListCancelUri, values, new TaskCallback() {
												@Override
												public void successCallback() {
													// Removes the row at the index captured when the
													// long press happened.
													blackListView.getPageAdapter().deleteData(location);
												}

												@Override
												public String doInBackground() {
													return null;
												}
											}, true), getResources().getString(R.string.cancel_black_user_confirm, user.getNickname()));
								}
							}
						});
				// Returns true, so the long press is consumed and the item click does not also fire.
				return true;
			}
		});
		
		blackListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Uses the same id-as-index lookup as the long press handler.
				final User user = (User) blackListView.getPageAdapter().getItem((int) id);
				Intent intent = new Intent(BlackListActivity.this, UserHomeActivity.class);
				intent.putExtra("uid", user.getUid());
				pushIntent(intent);
			}
		});
	}

}
