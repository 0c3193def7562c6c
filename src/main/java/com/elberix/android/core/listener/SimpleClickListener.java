/*
 * Binds a view press to a form post. Every click builds a new PostProgressTask with the same uri,
 * values, callback and cancel flag, and starts it.
 */
package com.elberix.android.core.listener;

import android.content.Context;
import android.view.View;

import com.elberix.android.core.task.PostProgressTask;
import com.elberix.android.core.task.TaskCallback;

import java.util.Map;

/**
 * On click posts values to uri with a PostProgressTask.
 */
public class SimpleClickListener implements View.OnClickListener {

	private String uri;
	private Context mContext;
	private Map<String, Object> values;
	private boolean cancelable;
	private TaskCallback callback;

	public SimpleClickListener(String uri, Context mContext, Map<String, Object> values,
			boolean cancelable, TaskCallback callback) {
		this.uri = uri;
		this.mContext = mContext;
		this.values = values;
		this.cancelable = cancelable;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		// A fresh task is needed per click because an AsyncTask can be executed only once. values
		// is the same map each time, so changes made to it between clicks are sent.
		new PostProgressTask(mContext, uri, values, callback, cancelable).execute();
	}
}
