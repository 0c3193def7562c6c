/*
 * Lists external posts for a category passed as the "externalCategory" extra or, when none is
 * given, for the "keyword" extra. The posts come from IExternalPostService.findBusiness, which
 * receives the app's stored latitude and longitude and the current sort. refresh() runs that query
 * in a ProgressTask, and showPage() then switches between the list, shown with its logo area, and
 * an error tip. A navigation-bar button offers a choice of rating or nearest sort, and a change of
 * sort runs refresh() again. The nearest sort can be chosen only when both coordinates are
 * non-null and non-zero.
 */
package com.elberix.android.post.external.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elberix.android.R;
import com.elberix.android.core.ApplicationContext;
import com.elberix.android.core.model.Result;
import com.elberix.android.core.task.ProgressTask;
import com.elberix.android.core.task.TaskCallback;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.post.activity.SendPostActivity;
import com.elberix.android.post.external.adapter.ExternalPostAdapter;
import com.elberix.android.post.external.bean.ExternalPostSort;
import com.elberix.android.post.external.exception.ExternalPostException;
import com.elberix.android.post.external.model.ExternalCategory;
import com.elberix.android.post.external.model.ExternalPost;
import com.elberix.android.post.external.service.IExternalPostService;
import com.elberix.android.post.external.service.impl.ExternalPostService;

import java.util.List;

import org.springframework.util.CollectionUtils;

public class ExternalPostActivity extends NavigationActivity {
	private IExternalPostService externalPostService = new ExternalPostService();
	private ApplicationContext applicationContext;
	/**
	 * Holds the last successful result and is kept across refreshes, so a failed refresh leaves
	 * the old list in place.
	 */
	private List<ExternalPost> externalPostList;
	private ListView externalPostListView;
	private RelativeLayout tipLayout;
	private RelativeLayout dianpingLogoLayout;
	private TextView errorTipTextView;
	private Button sortButton;
	/**
	 * The current sort starts as RATING. It is compared by name before any reload.
	 */
	private ExternalPostSort sort;
	/**
	 * Null means a keyword search: the title then shows the keyword and category id 0 is sent.
	 */
	private ExternalCategory externalCategory = null;
	private String keyword;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavContentView(R.layout.page_external_post_list);
		externalCategory = (ExternalCategory) getIntent().getSerializableExtra(
				"externalCategory");
		keyword = getIntent().getStringExtra("keyword");
		getNavigationBar().setBarTitle(
				externalCategory == null ? keyword : externalCategory.getName());
		externalPostListView = (ListView) findViewById(R.id.external_post_list_view);
		tipLayout = (RelativeLayout) findViewById(R.id.tip_layout);
		dianpingLogoLayout=(RelativeLayout)findViewById(R.id.dianping_logo_layout);
		errorTipTextView = (TextView) findViewById(R.id.external_post_error_tip);
		sortButton = (Button) getLayoutInflater().inflate(
				R.layout.button_finish, null);
		applicationContext = (ApplicationContext) this
				.getApplicationContext();
		
		// Zero counts as missing, so a stored location with latitude or longitude exactly 0
		// disables the nearest sort just as null does.
		if (applicationContext.getLatitude() != null
				&& applicationContext.getLatitude() != 0
				&& applicationContext.getLongitude() != null
				&& applicationContext.getLongitude() != 0) {
			sortButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					new AlertDialog.Builder(ExternalPostActivity.this)
							.setTitle(
									getResources().getString(
											R.string.select_sort_title))
							.setItems(R.array.select_external_post_sort_item,
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											// The dialog is closed before the chosen sort is
											// applied.
											dialog.cancel();
											ExternalPostSort selectSort = null;
											// Item 0 maps to RATING and item 1 to NEAR, and each
											// updates the button text to match.
											switch (which) {
											case 0:
												selectSort = ExternalPostSort.RATING;
												sortButton.setText(getResources()
														.getString(
																R.string.rating));
												break;
											case 1:
												selectSort = ExternalPostSort.NEAR;
												sortButton.setText(getResources()
														.getString(
																R.string.near));
												break;
											default:
												break;
											}
											// Choosing the sort already in use does not reload;
											// for example, with RATING current, picking item 0
											// only sets the same text again.
											if (!sort.getName().equals(
													selectSort.getName())) {
												sort = selectSort;
												refresh();
											}
										}
									}).show();
				}
			});
		} else {
			sortButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					new AlertDialog.Builder(ExternalPostActivity.this)
							.setTitle(
									getResources().getString(
											R.string.select_sort_title))
							.setItems(R.array.select_external_post_sort_item,
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											dialog.cancel();
											// Without a location the sort never changes; choosing
											// nearest (item 1) only shows the location error toast.
											switch (which) {
											case 1:
												Toast.makeText(
														ExternalPostActivity.this,
														R.string.get_gps_is_error,
														Toast.LENGTH_LONG)
														.show();
												break;
											default:
												break;
											}
										}
									}).show();
				}
			});
		}
		// The initial sort is set before the first refresh() reads it and before any click can
		// compare against it.
		sort = ExternalPostSort.RATING;
		sortButton.setText(getResources()
				.getString(R.string.rating));
		getNavigationBar().setRightView(sortButton);
		// Unlike the sort button, this button comes from the page layout rather than the
		// navigation bar.
		Button sendJzButton=(Button)findViewById(R.id.send_jz_btn);
		sendJzButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pushIntentForResult(new Intent(ExternalPostActivity.this,
						SendPostActivity.class), 1);
			}
		});
		refresh();
	}

	private void refresh() {
		new ProgressTask(this, new TaskCallback() {
			@Override
			public String doInBackground() {
				try {
					// A keyword search has no category, so 0 is sent as the id.
					long catId = 0;
					if (externalCategory != null) {
						catId = externalCategory.getId();
					}
					// The coordinates are passed for every sort, even when they are null or zero.
					Result.ExternalPostResult result = externalPostService
							.findBusiness(ExternalPostActivity.this, catId,
									keyword,
									applicationContext.getLatitude(),
									applicationContext.getLongitude(), sort);
					// On an unsuccessful first load the list stays null, so showPage shows the error
					// tip; once a list is shown, the failure is reported.
					if (result.getSuccess()) {
						// A successful result replaces the list even when it is empty, and
						// showPage then shows the error tip for it.
						externalPostList = result.getResult().getList();
					} else if (externalPostList != null) {
						return result.getErrorInfo();
					}
				} catch (ExternalPostException e) {
					// Exception messages are returned whether or not a list is already shown.
					return e.getMessage();
				}
				return null;
			}

			@Override
			public void successCallback() {
				showPage();
			}
		}, false).execute();
	}

	/**
	 * Runs after every refresh and builds a new adapter each time instead of updating the old one.
	 */
	private void showPage() {
		// A null list and an empty list both hide the list and the logo area and show the error
		// tip.
		if (CollectionUtils.isEmpty(externalPostList)) {
			externalPostListView.setVisibility(View.GONE);
			dianpingLogoLayout.setVisibility(View.GONE);
			tipLayout.setVisibility(View.VISIBLE);
			errorTipTextView.setText(getResources().getString(
					R.string.external_post_error_tip));
		} else {
			externalPostListView.setVisibility(View.VISIBLE);
			dianpingLogoLayout.setVisibility(View.VISIBLE);
			tipLayout.setVisibility(View.GONE);
			ExternalPostAdapter adapter = new ExternalPostAdapter(ExternalPostActivity.this);
			adapter.pushDatas(externalPostList);
			externalPostListView.setAdapter(adapter);
		}
	}
}
