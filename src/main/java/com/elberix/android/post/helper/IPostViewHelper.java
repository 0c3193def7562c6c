/*
 * Declares view helpers for a Post: configuring its response button and loading its image into a
 * large or small ImageView, each given a Context.
 */
package com.elberix.android.post.helper;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.elberix.android.post.model.Post;

public interface IPostViewHelper {
	public void setRespBtn(Post post, TextView respBtn, Context context);

	public void showBigPostImage(final Context context, Post post,
			ImageView bigImageView);

	public void showSmallPostImage(final Context context, final Post post,
			ImageView smallImageView);
}
