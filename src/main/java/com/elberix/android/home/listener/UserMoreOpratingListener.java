/*
 * Click handler that offers a block, report or cancel menu for the user given at construction.
 * Index 0 puts shieldUid in a fresh map and hands a PostProgressTask for the blacklist URI to a
 * confirmation dialog. Index 1 fills four report fields and executes a PostProgressTask for the
 * report URI at once. Each task's success callback shows its own success dialog, and cancel does
 * nothing.
 */
package com.elberix.android.home.listener;

import android.content.Context;
import android.view.View;

import com.elberix.android.R;
import com.elberix.android.core.task.PostProgressTask;
import com.elberix.android.core.task.TaskCallback;
import com.elberix.android.core.utils.DialogUtils;
import com.elberix.android.passport.model.User;

import java.util.HashMap;
import java.util.Map;

public class UserMoreOpratingListener implements View.OnClickListener {

	private String blackShieldUri = "home/v133/blacklist/shield";

	private String reportUri = "home/v133/report/save";

	private Context context;

	private User user;

	public UserMoreOpratingListener(Context context, User user) {
		this.context = context;
		this.user = user;
	}

	@Override
	public void onClick(View v) {
		DialogUtils.showDialogList(context, R.string.operating,
				new String[] {
						context.getResources().getString(R.string.black_user),
						context.getResources().getString(R.string.report_user),
						context.getResources().getString(R.string.cancel) },
				new DialogUtils.DialogCallBack() {

					@Override
					public void callBack(int which) {
						// A new map per choice, so only the chosen action's fields are posted.
						Map<String, Object> values = new HashMap<String, Object>();
						// 0代表黑名单，1代表举报
						switch (which) {
						case 0:
							// 黑名单
							values.put("shieldUid", user.getUid());
							// Blocking goes through a confirmation dialog whose message is
							// formatted with the user's nickname, while reporting does not.
							DialogUtils.showConfirmDialog(context,
									new PostProgressTask(context,
											blackShieldUri, values,
											new TaskCallback() {
												@Override
												public void successCallback() {
													DialogUtils
															.showSuccessDialog(
																	context,
																	R.string.black_user_success);
												}

												@Override
												public String doInBackground() {
													return null;
												}
											}, false), context.getResources()
											.getString(R.string.shield_user_confirm,user.getNickname()));
							break;
						case 1:
							// 举报
							values.put("reportUid", user.getUid());
							values.put("reportType", 0);
							values.put("contentType", 3);
							// contentId repeats the uid given as reportUid.
							values.put("contentId", user.getUid());
							// The report task is executed right away, with no confirmation step.
							new PostProgressTask(context, reportUri, values,
									new TaskCallback() {
										@Override
										public void successCallback() {
											DialogUtils.showSuccessDialog(
													context,
													R.string.report_user_success);
										}

										@Override
										public String doInBackground() {
											return null;
										}
									}, false).execute();
							break;
						// Index 2, cancel, lands here and just closes the choice.
						default:
							break;
						}
					}
				});
	}
}
