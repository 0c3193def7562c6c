/*
 * Builds and shows alert dialogs for errors, successes, item lists, confirmations and date choice.
 * Each method creates a new builder on the given Context and shows the dialog at once, so the
 * Context must be able to host a window. Passed-in callbacks are wrapped in the dialog's click
 * listeners; nothing is kept between calls.
 */
package com.elberix.android.core.utils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.elberix.android.R;
import com.elberix.android.core.task.ProgressTask;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.springframework.util.StringUtils;

/**
 * The app's alert dialogs.
 */
public class DialogUtils {

	/**
	 * Receives the index of the tapped item from showDialogList.
	 */
	public static interface DialogCallBack {
		void callBack(int which);
	}

	public static void showErrorDialog(Context context, int messageId) {
		showErrorDialog(context, context.getString(messageId));
	}

	public static void showErrorDialog(Context context, String message) {
		// A null listener on the OK button just closes the dialog.
		new AlertDialog.Builder(context).setMessage(message)
				.setPositiveButton(R.string.ok, null).show();
	}

	public static void showSuccessDialog(Context context, int messageId) {
		showSuccessDialog(context, messageId, 0);
	}

	/**
	 * With duration > 0 the dialog closes itself after that many ms.
	 */
	public static void showSuccessDialog(Context context, int messageId, int duration) {
		final AlertDialog dialog = new AlertDialog.Builder(context)
				.setMessage(messageId).setPositiveButton(R.string.ok, null).show();
		// For example, a duration of 2000 closes the dialog about two seconds later, unless the
		// user has already closed it.
		if (duration > 0) {
			// Posting to the main looper makes dismiss run on the UI thread.
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					// Skips a dialog the user already closed with OK.
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			}, duration);
		}
	}

	public static void showDialogList(Context context, int titleId, String[] items,
			final DialogCallBack callBack) {
		new AlertDialog.Builder(context).setTitle(titleId)
				.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callBack.callBack(which);
					}
				}).show();
	}

	/**
	 * Confirm executes the task; cancel closes.
	 */
	public static void showConfirmDialog(Context context, final ProgressTask task, String message) {
		new AlertDialog.Builder(context).setMessage(message)
				.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The task runs only on confirm. Since an AsyncTask executes once, a task
						// passed here must not have been executed before.
						task.execute();
					}
				}).setNegativeButton(R.string.cancel, null).show();
	}

	/**
	 * A date picker starting at date (yyyy-MM-dd, or today when empty) with a clear button.
	 */
	public static void showDateDialog(Context context, String date,
			DatePickerDialog.OnDateSetListener listener, DialogInterface.OnClickListener clear) {
		// Starts at the current date. It stays there when date is empty or does not parse, since
		// the parse error is only logged.
		Calendar calendar = Calendar.getInstance();
		if (StringUtils.hasText(date)) {
			try {
				calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
			} catch (ParseException e) {
				Log.d(DialogUtils.class.getSimpleName(), "bad date " + date);
			}
		}
		// Calendar.MONTH is zero-based, which is also what DatePickerDialog expects.
		DatePickerDialog dialog = new DatePickerDialog(context, listener,
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		// The neutral button hands the clear listener to the caller so it can empty the field;
		// pressing it also closes the dialog.
		dialog.setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(R.string.clean), clear);
		dialog.show();
	}
}
