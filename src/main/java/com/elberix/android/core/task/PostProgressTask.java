/*
 * Adds a POST that must succeed before the wrapped callback runs. doInBackground sends values to
 * uri, and any failure returns an error string, which the base class shows in a dialog. Only a
 * success field equal to true lets the callback's own background work run.
 */
package com.elberix.android.core.task;

import android.content.Context;
import android.util.Log;

import com.elberix.android.R;
import com.elberix.android.core.model.Result;
import com.elberix.android.core.utils.HttpUtils;
import com.elberix.android.passport.exception.NeedLoginException;

import java.util.Map;

/**
 * A ProgressTask that first posts values to uri; a failed post becomes the error text.
 */
public class PostProgressTask extends ProgressTask {

	private Context mContext;
	private String uri;
	private Map<String, Object> values;

	public PostProgressTask(Context mContext, String uri, Map<String, Object> values,
			TaskCallback callback, boolean cancelable) {
		super(mContext, callback, cancelable);
		this.mContext = mContext;
		this.uri = uri;
		this.values = values;
	}

	@Override
	protected String doInBackground(Object... params) {
		try {
			Result<?> result = HttpUtils.post(mContext, uri, values, Result.class).getBody();
			// A missing body, or success null or false, counts as failure. The server's errorInfo
			// is used when present, else a generic network error.
			if (result == null || !Boolean.TRUE.equals(result.getSuccess())) {
				return result != null && result.getErrorInfo() != null ? result.getErrorInfo()
						: mContext.getString(R.string.system_internet_erorr);
			}
		} catch (NeedLoginException e) {
			// A 401 from the server arrives as NeedLoginException and gets its own login-status
			// message.
			return mContext.getString(R.string.login_status_error);
		} catch (Exception e) {
			Log.e(getClass().getSimpleName(), "post " + uri + " error", e);
			return mContext.getString(R.string.system_internet_erorr);
		}
		// Reached only after a successful post; from here the callback's result decides the
		// outcome.
		return super.doInBackground(params);
	}
}
