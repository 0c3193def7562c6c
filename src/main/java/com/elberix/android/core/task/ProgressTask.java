/*
 * Wraps a TaskCallback in an AsyncTask. The dialog opens before work starts and the callback runs
 * off the UI thread. Its returned string then picks between successCallback and an error dialog.
 */
package com.elberix.android.core.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.elberix.android.R;
import com.elberix.android.core.utils.DialogUtils;

/**
 * Runs a TaskCallback behind a progress dialog; a null result means success.
 */
public class ProgressTask extends AsyncTask<Object, Void, String> {

	private Context mContext;
	private TaskCallback callback;
	private boolean cancelable;
	protected ProgressDialog progressDialog;

	public ProgressTask(Context mContext, TaskCallback callback, boolean cancelable) {
		this.mContext = mContext;
		this.callback = callback;
		this.cancelable = cancelable;
	}

	@Override
	protected void onPreExecute() {
		// Indeterminate dialog. With cancelable true the back key closes it, but nothing here
		// cancels the task.
		progressDialog = ProgressDialog.show(mContext, mContext.getString(R.string.loading),
				mContext.getString(R.string.please_wait), true, cancelable);
	}

	@Override
	protected String doInBackground(Object... params) {
		return callback.doInBackground();
	}

	@Override
	protected void onPostExecute(String error) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (error == null) {
			callback.successCallback();
		} else {
			DialogUtils.showErrorDialog(mContext, error);
		}
	}
}
