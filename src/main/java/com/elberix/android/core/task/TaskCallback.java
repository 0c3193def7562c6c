package com.elberix.android.core.task;

/**
 * Work of a ProgressTask: doInBackground runs off the UI thread and returns null on success or
 * the error text; successCallback runs on the UI thread after a success.
 */
public interface TaskCallback {

	String doInBackground();

	void successCallback();
}
