/*
 * Submits a post in the background behind a ProgressTask, choosing modify when the post already
 * has a positive id and send otherwise. On success it shows a 2000 ms success dialog, clears the
 * activity's isUpdate flag and, after a 2100 ms timer, either returns the edited post to the
 * caller or opens RescueUsersActivity. The context must be a NavigationActivity, since the success
 * path casts it. Error code 100010 gets its own dialog leading to HomeSettingActivity; every other
 * outcome goes to ProgressTask's own handling.
 */
package com.elberix.android.post.task;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;

import com.elberix.android.R;
import com.elberix.android.core.activity.ActivityCode;
import com.elberix.android.core.task.ProgressTask;
import com.elberix.android.core.task.TaskCallback;
import com.elberix.android.core.utils.DialogUtils;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.home.activity.HomeSettingActivity;
import com.elberix.android.post.activity.RescueUsersActivity;
import com.elberix.android.post.exception.PostException;
import com.elberix.android.post.model.Post;
import com.elberix.android.post.service.IUserPostService;
import com.elberix.android.post.service.impl.UserPostService;

import java.util.Timer;
import java.util.TimerTask;

public class SubmitPostTask {
	private Context context;
	private Post post;
	private Bitmap postImage;

	public SubmitPostTask(Context context, Post post, Bitmap postImage) {
		this.context = context;
		this.post = post;
		this.postImage = postImage;
	}

	public void submit() {
		new ProgressTask(context, new TaskCallback() {
			@Override
			public void successCallback() {
				DialogUtils
						.showSuccessDialog(
								context,
								post.getPostId() > 0 ? R.string.modify_ok
										: R.string.send_ok, 2000);
				final NavigationActivity activity = (NavigationActivity) context;
				activity.isUpdate = false;
				final Timer timer = new Timer();
				// The 2100 ms delay starts navigation just after the 2000 ms success dialog; the
				// timer cancels itself on its only run so its thread can end.
				timer.schedule(new TimerTask() {

					@Override
					public void run() {
						timer.cancel();
						if (post.getPostId() > 0) {
							Intent i = activity.getIntent();
							i.putExtra("post", post);
							// The modify result carries the edited post back to the caller.
							activity.setResult(ActivityCode.ResultCode.MODIFY_POST_RESULT_CODE, i);
							activity.popIntent();
						} else {
							// A new post opens RescueUsersActivity with its text, under request
							// code 1.
							Intent intent = new Intent(context,
									RescueUsersActivity.class);
							intent.putExtra("postContent", post.getContent());
							activity.pushIntentForResult(intent, 1);
						}
					}
				}, 2100);
			}

			@Override
			public String doInBackground() {
				String errorCode = null;
				IUserPostService userPostService = new UserPostService();
				try {
					if (post.getPostId() > 0) {
						// The post is replaced by the object modifyPost returns, so the success
						// path and the result intent use that object.
						post = userPostService.modifyPost(context, post,
								postImage);
					} else {
						userPostService.sendPost(context, post, postImage);
					}
				} catch (PostException e) {
					// Keeps the raw code only for 100010 so onPostExecute can match it; any other
					// failure returns the exception message, and success returns null.
					errorCode = "100010"
							.equals(e.getErrorCode()) ? e.getErrorCode() : e
							.getMessage();
				}
				return errorCode;
			}
		}, false) {
			/**
			 * 当异常时，自行处理异常
			 */
			@Override
			protected void onPostExecute(String errorCode) {
				if ("100010".equals(errorCode)) {
					// This branch does not call super.onPostExecute, so the progress dialog is
					// closed here.
					if (progressDialog != null) {
						progressDialog.dismiss();
					}
					new AlertDialog.Builder(context)
							.setTitle(
									context.getResources().getString(
											R.string.logo_empty_error))
							.setPositiveButton(
									context.getResources().getString(
											R.string.logo_empty_tip),
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											dialog.dismiss();
											Intent intent = new Intent(context,
													HomeSettingActivity.class);
											intent.putExtra("hasParent", true);
											context.startActivity(intent);
										}
									})
							.setNegativeButton(
									context.getResources().getString(
											R.string.cancel), null).show();
				} else {
					super.onPostExecute(errorCode);
				}
			}
		}.execute();
	}
}
