/*
 * Declares a paged dialog list fetch, which may throw DialogException, and a count of new
 * messages.
 */
package com.elberix.android.dialog.service;

import android.content.Context;

import com.elberix.android.core.model.Result;
import com.elberix.android.dialog.exception.DialogException;

public interface IDialogService {

	Result.DialogListResult list(Context context, int page) throws DialogException;

	int newMessageCount(Context context);
}
