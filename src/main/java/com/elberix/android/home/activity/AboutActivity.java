/*
 * Screen where the user writes text to the User passed in the intent under "targetUser" and posts
 * it, as targetUid and content, to sendDateUri through a PostProgressTask. A tap on the
 * random-data view runs RandomDataTask instead. That task fetches text from HomeService on a
 * background thread and puts it in the input field. After a successful post the screen shows a
 * success dialog, logs an analytics event and pops itself two seconds later. The send click reads
 * both targetUser and dataText, so both are set in onCreate before the listeners are attached.
 */
package com.elberix.android.home.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.stat.UmengEvent;
import com.elberix.android.core.task.PostProgressTask;
import com.elberix.android.core.task.TaskCallback;
import com.elberix.android.core.utils.DialogUtils;
import com.elberix.android.core.utils.StringUtil;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.home.exception.HomeException;
import com.elberix.android.home.service.IHomeService;
import com.elberix.android.home.service.impl.HomeService;
import com.elberix.android.passport.model.User;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.springframework.util.StringUtils;

public class AboutActivity extends NavigationActivity {

	private User targetUser;

	/**
	 * Relative path passed to PostProgressTask together with the targetUid and content values.
	 */
	private String sendDateUri = "dialog/v133/sendDate";

	private EditText dataText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		targetUser = (User) getIntent().getSerializableExtra("targetUser");
		// Without a target user in the intent, the screen is popped.
		if (targetUser == null) {
			popIntent();
		}

		setNavContentView(R.layout.page_about);
		getNavigationBar().setBarTitle(getResources().getString(R.string.about_title));

		Button finish = setRightFinishButton();
		finish.setText(R.string.send);

		TextView randomView = (TextView) findViewById(R.id.random_data_view);
		dataText = (EditText) findViewById(R.id.about_input);

		randomView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new RandomDataTask().execute();
			}
		});

		finish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String content = dataText.getText().toString();
				// Spring's hasLength rejects null and "" but accepts whitespace-only text, so "  "
				// is still sent.
				if (!StringUtils.hasLength(content)) {
					DialogUtils.showErrorDialog(AboutActivity.this, R.string.send_data_content_is_null_error);
				} else if (StringUtil.chineseLength(content) > 320) {
					DialogUtils.showErrorDialog(AboutActivity.this, R.string.send_data_content_invalid_error);
				} else {
					Map<String, Object> values = new HashMap<String, Object>();
					values.put("targetUid", targetUser.getUid());
					values.put("content", content);
					new PostProgressTask(AboutActivity.this, sendDateUri, values, new TaskCallback() {
						@Override
						public void successCallback() {
							DialogUtils.showSuccessDialog(AboutActivity.this, R.string.send_ok_tip, 0);

							MobclickAgent.onEvent(AboutActivity.this, UmengEvent.SEND_DATE);
							// The task cancels its own Timer, so the timer thread ends after this
							// single run, and popIntent is called 2000 ms after success.
							final Timer timer = new Timer();
							timer.schedule(new TimerTask() {
								@Override
								public void run() {
									timer.cancel();
									popIntent();
								}
							}, 2000);
						}

						@Override
						public String doInBackground() {
							return null;
						}
					}, false).execute();
				}
			}
		});

		openKeyboard(dataText);
		MobclickAgent.onEvent(this, UmengEvent.ENTER_DATE);
	}

	/**
	 * Shared by every RandomDataTask run: the first run creates the dialog and later runs show the
	 * same instance again.
	 */
	private ProgressDialog progressDialog;

	class RandomDataTask extends AsyncTask<Void, Void, String> {

		@Override
		protected void onPreExecute() {
			if (progressDialog != null) {
				progressDialog.show();
			} else {
				progressDialog = ProgressDialog.show(AboutActivity.this,
						getResources().getString(R.string.sending), getResources().getString(R.string.please_wait),
						true, false);
			}
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Void... params) {
			IHomeService homeService = new HomeService();
			String s = null;
			try {
				// A HomeException is swallowed, so s stays null and onPostExecute leaves the input
				// unchanged.
				s = homeService.randomData(AboutActivity.this);
			} catch (HomeException e) {
			}
			return s;
		}

		@Override
		protected void onPostExecute(String result) {
			if (progressDialog != null)
				progressDialog.dismiss();
			// hasText skips null, empty and whitespace-only results, so a failed or blank fetch
			// never clears the user's text.
			if (StringUtils.hasText(result)) {
				dataText.setText(result);
			}
		}

	}
}
