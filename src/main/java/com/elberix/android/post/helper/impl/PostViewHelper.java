/*
 * Draws a post's response button and its image. setRespBtn works out whether the post is the
 * logged-in user's, draws the button through showResp, and on a tap posts the response. On success
 * it marks the post responded, adds one to its count and redraws the button. Both image methods go
 * through showImage and differ only in the cache flag.
 */
package com.elberix.android.post.helper.impl;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.task.PostProgressTask;
import com.elberix.android.core.task.TaskCallback;
import com.elberix.android.core.utils.JzUtils;
import com.elberix.android.core.widget.image.ImageViewLoader;
import com.elberix.android.passport.data.UserCacheManager;
import com.elberix.android.post.helper.IPostViewHelper;
import com.elberix.android.post.model.Post;

import java.util.HashMap;
import java.util.Map;

import org.springframework.util.StringUtils;

public class PostViewHelper implements IPostViewHelper {

	private String respUri = "post/v135/resp";

	/**
	 * Tapping responds to the post; the button is disabled once responded and on my own post.
	 */
	@Override
	public void setRespBtn(final Post post, final TextView respBtn,
			final Context context) {
		// Computed once here and captured by the listener, so every later redraw reuses the same
		// value.
		final boolean mine = post.getUid() == UserCacheManager.getUserCache(
				context).getUid();
		showResp(post, respBtn, mine);
		respBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Map<String, Object> values = new HashMap<String, Object>();
				values.put("postId", post.getPostId());
				new PostProgressTask(context, respUri, values,
						new TaskCallback() {
							@Override
							public void successCallback() {
								// The post object itself is changed, so anything else holding this
								// same object also sees the response.
								post.setResp(true);
								post.setRespCnt(post.getRespCnt() + 1);
								showResp(post, respBtn, mine);
							}

							@Override
							public String doInBackground() {
								return null;
							}
						}, false).execute();
			}
		});
	}

	private void showResp(Post post, TextView respBtn, boolean mine) {
		respBtn.setText(post.isResp() ? R.string.post_interest_done
				: R.string.post_interest);
		// Enabled only while the post is not yet responded and not mine; after a success the
		// button is disabled, so the request cannot be repeated from it.
		respBtn.setEnabled(!post.isResp() && !mine);
	}

	@Override
	public void showBigPostImage(Context context, Post post,
			ImageView bigImageView) {
		// The big image is fetched with cache false and the small one with cache true.
		showImage(context, post, bigImageView, false);
	}

	@Override
	public void showSmallPostImage(Context context, Post post,
			ImageView smallImageView) {
		showImage(context, post, smallImageView, true);
	}

	/**
	 * Hides the view when the post has no image.
	 */
	private void showImage(Context context, Post post, ImageView imageView,
			boolean cache) {
		if (!StringUtils.hasText(post.getImage())) {
			imageView.setVisibility(View.GONE);
			return;
		}
		// Visibility is set both ways because the same view may have been hidden by an earlier
		// call.
		imageView.setVisibility(View.VISIBLE);
		ImageViewLoader.getInstance(context).fetchImage(
				JzUtils.getImageUrl(post.getImage()), R.drawable.load_pic_s,
				cache, imageView, null);
	}
}
