/*
 * Shows the list of external categories. It takes them from the ApplicationContext cache or, when
 * that cache is empty, loads them in a ProgressTask from IExternalPostService and writes them back
 * to the cache. show() binds the list to an ExternalCategoryAdapter with a tip text as footer. The
 * search field opens ExternalPostActivity with the typed keyword, and the navigation-bar button
 * opens SendPostActivity; both are pushed for result with request code 1.
 */
package com.elberix.android.post.external.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.ApplicationContext;
import com.elberix.android.core.task.ProgressTask;
import com.elberix.android.core.task.TaskCallback;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.post.activity.SendPostActivity;
import com.elberix.android.post.external.adapter.ExternalCategoryAdapter;
import com.elberix.android.post.external.exception.ExternalPostException;
import com.elberix.android.post.external.model.ExternalCategory;
import com.elberix.android.post.external.service.IExternalPostService;
import com.elberix.android.post.external.service.impl.ExternalPostService;

import java.util.List;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class ExternalCategoryActivity extends NavigationActivity {
	private IExternalPostService externalPostService = new ExternalPostService();
	/**
	 * Filled either from the app-wide cache or by the background load, and read by show().
	 */
	private List<ExternalCategory> externalCategoryList;
	private EditText searchEditTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavContentView(R.layout.page_external_category_list);
		getNavigationBar().setBarTitle(
				getResources()
						.getString(R.string.external_category_title));
		// Inflated with no parent because it is placed in the navigation bar, not in this page's
		// layout.
		Button sendJzButton = (Button) getLayoutInflater().inflate(
				R.layout.button_send_jz, null);
		searchEditTextView=(EditText)findViewById(R.id.search_edit_text);
		sendJzButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pushIntentForResult(new Intent(ExternalCategoryActivity.this,
						SendPostActivity.class), 1);
			}
		});

		getNavigationBar().setRightView(sendJzButton);
		final ApplicationContext applicationContext = ((ApplicationContext) this
				.getApplicationContext());
		// The categories are shared through the application object, so a load happens only while
		// that cache is empty.
		externalCategoryList = applicationContext.getExternalCategoryList();
		// CollectionUtils.isEmpty is true for null and for an empty list, so a stored empty result
		// is fetched again on the next visit.
		if (CollectionUtils.isEmpty(externalCategoryList)) {
			new ProgressTask(this,
					new TaskCallback() {
						@Override
						public String doInBackground() {
							try {
								// Runs in the background. The cache is written only after
								// getExternalCategory returns, because an exception skips the
								// write.
								externalCategoryList = externalPostService
										.getExternalCategory(ExternalCategoryActivity.this);
								applicationContext
										.setExternalCategoryList(externalCategoryList);
							} catch (ExternalPostException e) {
								// On failure the exception message becomes the task's return value
								// in place of the null used on success.
								return e.getMessage();
							}
							return null;
						}

						@Override
						public void successCallback() {
							show();
						}
					}, false).execute();
		} else {
			show();
		}
		
		searchEditTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {           
		    @Override
		    public boolean onEditorAction(TextView v, int actionId,
		            KeyEvent event) {
		    	// A blank or whitespace-only query such as "   " fails hasText, so no search
		    	// starts; focus and the keyboard go back to the field instead.
		    	String content=searchEditTextView.getText().toString();
		    	if (!StringUtils.hasText(content)){
		    		searchEditTextView.setFocusable(true);
		    		searchEditTextView.setFocusableInTouchMode(true);
		    		searchEditTextView.requestFocus();
		    		openKeyboard(searchEditTextView);
		    	}else {		    		
					Intent intent = new Intent(ExternalCategoryActivity.this,
							ExternalPostActivity.class);
					intent.putExtra("keyword", content);
					pushIntentForResult(intent, 1);
				}
		    	// Returning true marks the action handled, so the default editor action does not move the focus.
		    	return true;
		    }
		});
		
		// Focus is given to this view at the end of onCreate, so the page opens with focus here
		// rather than in the search field.
		TextView textView=(TextView)findViewById(R.id.bottom_gone_text_view);
		textView.setFocusable(true);
		textView.setFocusableInTouchMode(true);
		textView.requestFocus();
	}

	/**
	 * Called once per onCreate, either directly or after the background load. The footer is added
	 * before setAdapter, which older Android versions require.
	 */
	private void show() {
		ListView listView = (ListView) findViewById(R.id.external_category_list_view);
		ExternalCategoryAdapter adapter = new ExternalCategoryAdapter(this);
		TextView tipTextView=(TextView) getLayoutInflater().inflate(
				R.layout.text_view_external_category_tip, null);
		listView.addFooterView(tipTextView);
		adapter.pushDatas(externalCategoryList);
		listView.setAdapter(adapter);
	}
}
