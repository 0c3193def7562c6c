/*
 * Declares the dialog-content operations for a conversation with a target uid: a paged list, a
 * refreshed list, sending text together with a bitmap, and sending feedback text. Apart from
 * refreshList, each method may throw DialogContentException.
 */
package com.elberix.android.dialog.service;

import android.content.Context;
import android.graphics.Bitmap;

import com.elberix.android.core.model.PageList;
import com.elberix.android.dialog.exception.DialogContentException;
import com.elberix.android.dialog.model.DialogContent;

public interface IDialogContentService {
	PageList<DialogContent> list(Context context, long targetUid, int page) throws DialogContentException;

	/**
	 * Unlike list, refreshList declares no checked exception.
	 */
	PageList<DialogContent> refreshList(Context context, long targetUid);

	DialogContent sendSms(Context context, long targetUid, String content, Bitmap image) throws DialogContentException;

	void sendFeedback(Context context, String content) throws DialogContentException;

}
