/*
 * Reacts to push broadcasts by checking the intent action against five push actions. Only a custom
 * message that arrives while the app is not in the foreground does anything: it posts a
 * notification whose tap opens the launch activity. The other four actions are matched and left
 * empty.
 */
package com.elberix.android.common.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.elberix.android.R;
import com.elberix.android.core.utils.JzUtils;
import com.elberix.android.main.activity.LaunchActivity;

import org.springframework.util.StringUtils;

public class JPushReceiver extends BroadcastReceiver {

	/**
	 * This is the notice type passed to every notification sent here; nothing in this class
	 * changes it from 0.
	 */
	private int smsNoticeType = 0;

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			// 注册
		} else if (JPushInterface.ACTION_UNREGISTER.equals(intent.getAction())) {
			// 取消注册
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent
				.getAction())) {
			// 收到消息弹出提醒
			if (!JzUtils.isAppOnForeground(context)) {
				String notiTitle = bundle.getString(JPushInterface.EXTRA_TITLE);
				String contentMessage = bundle
						.getString(JPushInterface.EXTRA_MESSAGE);
				// The MAIN action, LAUNCHER category and NEW_TASK flag make the tap open the app
				// as the launcher would. NEW_TASK is required because a receiver's context has no
				// activity task. itemIndex 2 is handed to the launch activity.
				Intent intentForMsg = new Intent(context, LaunchActivity.class);
				intentForMsg.putExtra("itemIndex", 2);
				intentForMsg.setAction(Intent.ACTION_MAIN);
				intentForMsg.addCategory(Intent.CATEGORY_LAUNCHER);
				intentForMsg.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces
				// its extras on each new message.
				PendingIntent pi = PendingIntent.getActivity(context, 0,
						intentForMsg, PendingIntent.FLAG_UPDATE_CURRENT);
				// A missing or blank title falls back to the app's notification_title string.
				if (StringUtils.hasText(notiTitle)) {
					JzUtils.sendNotificationMessage(smsNoticeType, notiTitle,
							contentMessage, pi, context);
				} else {
					JzUtils.sendNotificationMessage(smsNoticeType, context
							.getResources().getString(R.string.notification_title),
							contentMessage, pi, context);
				}
			}

		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent
				.getAction())) {
			// 弹出通知(进程未开)
		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent
				.getAction())) {
			// 处理点击推送消息后续操作
		}
	}

}
