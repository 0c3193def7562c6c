/*
 * Groups small helpers. One resolves image paths against the server base, one tells whether the
 * app's process is in the foreground, and one posts a notification. Notifications use a single
 * channel, which is created before building on Android 8.0 and later.
 */
package com.elberix.android.core.utils;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.elberix.android.R;

import java.util.List;

public class JzUtils {

	/**
	 * Channel id shared by every notification posted here. Creating the channel again with the
	 * same id on each call is allowed.
	 */
	private static final String CHANNEL_ID = "messages";

	/**
	 * An absolute http URL stays; a server path is joined to the server base.
	 */
	public static String getImageUrl(String path) {
		if (path == null) {
			return null;
		}
		// Passes a null Context, so the base is the system property, the manifest value cached by
		// an earlier call, or else the default server. Any path starting with http, https
		// included, is kept as is.
		return path.startsWith("http") ? path : HttpUtils.getUrl(null, path);
	}

	public static boolean isAppOnForeground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		// A null process list is read as not in the foreground.
		if (processes == null) {
			return false;
		}
		for (ActivityManager.RunningAppProcessInfo info : processes) {
			// Only the process whose name equals the package counts.
			if (context.getPackageName().equals(info.processName)
					&& info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Posts a notification with id noticeType that opens pendingIntent.
	 */
	public static void sendNotificationMessage(int noticeType, String title, String content,
			PendingIntent pendingIntent, Context context) {
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
					context.getString(R.string.notification_title),
					NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(context);
		}
		// Auto-cancel removes the notification once it is tapped.
		builder.setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(title)
				.setContentText(content).setTicker(title).setContentIntent(pendingIntent)
				.setAutoCancel(true);
		// Using noticeType as the id means a new notice of the same type replaces the one already
		// shown.
		nm.notify(noticeType, builder.build());
	}
}
