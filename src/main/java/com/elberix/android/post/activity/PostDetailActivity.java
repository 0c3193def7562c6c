/*
 * Shows one post taken from the "user" extra: the poster's logo and nickname, the post text,
 * place, date and image, and a comment box. The mine flag, set in onCreate by comparing the
 * poster's uid with the cached user's uid, chooses between a modify button for my own post and a
 * response button for other posts. Modifying opens SendPostActivity for a result. onActivityResult
 * stores the edited post back into user, redraws it with showPost and returns the updated intent
 * as this activity's result. Comments are checked here and then posted with PostProgressTask.
 */
package com.elberix.android.post.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.activity.ActivityCode;
import com.elberix.android.core.activity.PreviewActivity;
import com.elberix.android.core.task.PostProgressTask;
import com.elberix.android.core.task.TaskCallback;
import com.elberix.android.core.utils.DialogUtils;
import com.elberix.android.core.utils.StringUtil;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.home.helper.IUserViewHelper;
import com.elberix.android.home.helper.impl.UserViewHelper;
import com.elberix.android.passport.data.UserCacheManager;
import com.elberix.android.passport.model.User;
import com.elberix.android.post.helper.IPostViewHelper;
import com.elberix.android.post.helper.impl.PostViewHelper;
import com.elberix.android.post.model.Post;

import java.util.HashMap;
import java.util.Map;

import org.springframework.util.StringUtils;

/**
 * One post ("user" with its postView): response button, comment box and, on my post, modify.
 */
public class PostDetailActivity extends NavigationActivity {

	/**
	 * Path of the comment request, posted with postId and content.
	 */
	private String commontUri = "post/v135/comment";

	private IPostViewHelper postViewHelper = new PostViewHelper();

	/**
	 * Read from the "user" extra in onCreate; its postView is the post shown, and after a modify
	 * it is sent back as the result.
	 */
	private User user;

	/**
	 * True when the shown post belongs to the logged-in user; showPost reads it, so it must be set
	 * first.
	 */
	private boolean mine;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavContentView(R.layout.page_post_detail);
		getNavigationBar().setBarTitle(getResources().getString(R.string.post_detail_title));
		user = (User) getIntent().getSerializableExtra("user");
		IUserViewHelper userViewHelper = new UserViewHelper();
		userViewHelper.showUserLogo(this, user, (ImageView) findViewById(R.id.user_logo), 60, 60);
		userViewHelper.showUserNickname(this, user, (TextView) findViewById(R.id.user_nickname));
		// Set before showPost is called below, since showPost uses mine to decide whether to wire
		// the response button.
		mine = user.getUid() == UserCacheManager.getUserCache(this).getUid();
		if (mine) {
			// On my own post the response view is hidden and a modify button takes the right slot
			// of the bar.
			findViewById(R.id.post_interest).setVisibility(View.GONE);
			Button modifyBtn = setRightFinishButton();
			modifyBtn.setText(R.string.modify_post);
			modifyBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(PostDetailActivity.this, SendPostActivity.class);
					intent.putExtra("post", user.getPostView());
					pushIntentForResult(intent, ActivityCode.RequestCode.MODIFY_POST_REQUEST_CODE);
				}
			});
		}
		showPost();

		final EditText commontInput = (EditText) findViewById(R.id.commont_content_input);
		findViewById(R.id.send_commont_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String content = commontInput.getText().toString();
				// Blank input is refused first, then input longer than 280 by
				// StringUtil.chineseLength; only text passing both checks is posted.
				if (!StringUtils.hasText(content)) {
					DialogUtils.showErrorDialog(PostDetailActivity.this, R.string.send_commont_content_is_null_error);
				} else if (StringUtil.chineseLength(content) > 280) {
					DialogUtils.showErrorDialog(PostDetailActivity.this, R.string.send_commont_content_invalid_error);
				} else {
					Map<String, Object> values = new HashMap<String, Object>();
					values.put("postId", user.getPostView().getPostId());
					values.put("content", content);
					new PostProgressTask(PostDetailActivity.this, commontUri, values, new TaskCallback() {
						@Override
						public void successCallback() {
							// The input is cleared only after success, so a failed send keeps the
							// typed text.
							commontInput.setText("");
							DialogUtils.showSuccessDialog(PostDetailActivity.this, R.string.send_commont_ok);
						}

						@Override
						public String doInBackground() {
							return null;
						}
					}, false).execute();
				}
			}
		});
		// When opened with isCommont true, the keyboard comes up on the comment box straight away.
		if (getIntent().getBooleanExtra("isCommont", false)) {
			openKeyboard(commontInput);
		}
	}

	private void showPost() {
		final Post post = user.getPostView();
		((TextView) findViewById(R.id.post_content)).setText(post.getPurpose() + " : " + post.getContent());
		((TextView) findViewById(R.id.post_detail_place_text)).setText(post.getPlace());
		((TextView) findViewById(R.id.post_detail_time_text)).setText(post.getDate());
		ImageView imageView = (ImageView) findViewById(R.id.post_image);
		postViewHelper.showBigPostImage(this, post, imageView);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping opens the preview only when the post has an image path; otherwise the
				// tap does nothing.
				if (StringUtils.hasText(post.getImage())) {
					Intent intent = new Intent(PostDetailActivity.this, PreviewActivity.class);
					intent.putExtra("imageUrl", post.getImage());
					pushIntent(intent);
				}
			}
		});
		// Skipped on my own post, where the response view was hidden in onCreate.
		if (!mine) {
			postViewHelper.setRespBtn(post, (TextView) findViewById(R.id.post_interest), this);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The edited post is shown and handed on to the opener.
		if (requestCode == ActivityCode.RequestCode.MODIFY_POST_REQUEST_CODE
				&& resultCode == ActivityCode.ResultCode.MODIFY_POST_RESULT_CODE) {
			user.setPostView((Post) data.getSerializableExtra("post"));
			showPost();
			// Putting user back into this activity's own intent and returning that intent lets the
			// opener read the edited post from the same "user" extra it sent.
			getIntent().putExtra("user", user);
			setResult(ActivityCode.ResultCode.MODIFY_POST_RESULT_CODE, getIntent());
		}
	}
}
