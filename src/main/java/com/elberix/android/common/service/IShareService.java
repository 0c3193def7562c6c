/*
 * Declares two share pop-ups: one for inviting others and one for sharing an idea together with a
 * picture URI.
 */
package com.elberix.android.common.service;

import android.content.Context;
import android.net.Uri;

import com.elberix.android.idea.model.Idea;

public interface IShareService {
	/**
	 * 打开邀请分享弹出层
	 * 
	 * @param activity
	 */
	void openInvitePop(Context activity);

	/**
	 * 打开点子分享弹出层
	 * 
	 * @param activity
	 */
	void openIdeaSharePop(Context activity, Idea idea, Uri pictureUri);
}
