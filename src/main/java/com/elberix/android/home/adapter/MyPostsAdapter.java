/*
 * Binds each post in a paged list to a row built from the item_my_post layout, reusing recycled
 * rows through a ViewHolder kept as the view's tag. Row text and image come from the post, while
 * the logo always comes from the adapter's single user. Which controls a row shows depends on
 * whether that user is the logged-in user read from the user cache: the owner sees a tappable
 * response count, and others see the interest and comment buttons. Row taps and comment taps both
 * open the post detail screen for a result.
 */
package com.elberix.android.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.activity.ActivityCode;
import com.elberix.android.core.widget.list.PageAdapter;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.home.helper.IUserViewHelper;
import com.elberix.android.home.helper.impl.UserViewHelper;
import com.elberix.android.passport.data.UserCacheManager;
import com.elberix.android.passport.model.User;
import com.elberix.android.post.activity.PostDetailActivity;
import com.elberix.android.post.activity.ResponseActivity;
import com.elberix.android.post.helper.IPostViewHelper;
import com.elberix.android.post.helper.impl.PostViewHelper;
import com.elberix.android.post.model.Post;

/**
 * Lists the posts of one user, targetUser, so every row shows that same user's logo and hands that
 * same user object to the detail screen.
 */
public class MyPostsAdapter extends PageAdapter<Post> {

	private IPostViewHelper postViewHelper = new PostViewHelper();

	private IUserViewHelper userViewHelper = new UserViewHelper();

	/**
	 * Set once by the constructor and shared by every row and click handler that this adapter
	 * creates.
	 */
	private User targetUser;

	public MyPostsAdapter(User user, Context mContext) {
		super(mContext);
		this.targetUser = user;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means no recycled row is available, so the layout is inflated, each
		// child is looked up once, and the holder is stored as the tag; otherwise the stored
		// holder is reused and the lookups are skipped.
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.item_my_post, null);
			holder = new ViewHolder();
			holder.postImageView = (ImageView) convertView
					.findViewById(R.id.post_image);
			holder.postContentView = (TextView) convertView
					.findViewById(R.id.post_content);
			holder.postInterest = (Button) convertView
					.findViewById(R.id.post_interest);
			holder.postCommont = (Button) convertView
					.findViewById(R.id.post_commont);
			holder.userLogoView = (ImageView) convertView
					.findViewById(R.id.user_logo);
			holder.relativeLayout = (RelativeLayout) convertView
					.findViewById(R.id.my_post_item_layout);
			holder.postRespView = (TextView) convertView
					.findViewById(R.id.post_resp_cnt_view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The position indexes the page data held by PageAdapter and is also sent as the "index"
		// extra when a row or comment is tapped.
		final Post post = data.getDatas().get(position);

		ImageView userLogoView = holder.userLogoView;
		TextView contentView = holder.postContentView;
		ImageView postImageView = holder.postImageView;
		Button postInterestBtn = holder.postInterest;
		Button postCommontBtn = holder.postCommont;
		TextView postRespView = holder.postRespView;
		RelativeLayout relativeLayout = holder.relativeLayout;

		// A new listener is set on every bind, so a recycled row opens the post now at this
		// position and not the one it showed before.
		relativeLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, PostDetailActivity.class);
				// The shared targetUser is changed so that it holds the clicked post, which travels
				// inside the "user" extra while "index" gives the row position.
				MyPostsAdapter.this.targetUser.setPostView(post);
				intent.putExtra("user", MyPostsAdapter.this.targetUser);
				intent.putExtra("index", position);
				((NavigationActivity) mContext).pushIntentForResult(intent,
						ActivityCode.RequestCode.POST_DETAIL_REQUEST_CODE);
			}
		});
		// Purpose and content are joined with " : ", so a purpose "Sale" and content "Bike" give
		// "Sale : Bike".
		contentView.setText(post.getPurpose() + " : " + post.getContent());
		postViewHelper.showSmallPostImage(mContext, post, postImageView);
		// The logo is drawn at 60 by 60 from targetUser, so every row shows the same logo.
		userViewHelper.showUserLogo(mContext, targetUser, userLogoView, 60, 60);

		// On the logged-in user's own posts, show the response count instead of the action buttons
		User user = UserCacheManager.getUserCache(mContext).getUserHome()
				.getUserView();
		if (user.getUid() == targetUser.getUid()) {
			// With a positive count, for example 3, the formatted my_post_interest_cnt string is
			// shown, and tapping it opens the response list for this postId; with a count of 0,
			// all three footer controls are hidden.
			if (post.getRespCnt() > 0) {
				postRespView.setText(mContext.getResources().getString(
						R.string.my_post_interest_cnt, post.getRespCnt()));
				postRespView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(mContext,
								ResponseActivity.class);
						intent.putExtra("postId", post.getPostId());
						((NavigationActivity) mContext).pushIntent(intent);
					}
				});
				postRespView.setVisibility(View.VISIBLE);
				postInterestBtn.setVisibility(View.GONE);
				postCommontBtn.setVisibility(View.GONE);
			} else {
				postRespView.setVisibility(View.GONE);
				postInterestBtn.setVisibility(View.GONE);
				postCommontBtn.setVisibility(View.GONE);
			}
		} else {
			// On other users' posts, the comment button opens the same detail screen with the same
			// request code as the row tap, adding "isCommont".
			postViewHelper.setRespBtn(post, postInterestBtn, mContext);
			postCommontBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext,
							PostDetailActivity.class);
					intent.putExtra("isCommont", true);
					MyPostsAdapter.this.targetUser.setPostView(post);
					intent.putExtra("user", MyPostsAdapter.this.targetUser);
					intent.putExtra("index", position);
					((NavigationActivity) mContext).pushIntentForResult(intent,
							ActivityCode.RequestCode.POST_DETAIL_REQUEST_CODE);
				}
			});
			// Every branch sets all three visibilities, because a recycled row may still carry the
			// visibilities set by the other branch.
			postRespView.setVisibility(View.GONE);
			postInterestBtn.setVisibility(View.VISIBLE);
			postCommontBtn.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	/**
	 * Holds one row's child views as its tag, so that binding a recycled row needs no findViewById
	 * calls.
	 */
	private class ViewHolder {
		public ImageView userLogoView;
		public TextView postContentView;
		public ImageView postImageView;
		public Button postInterest;
		public Button postCommont;
		public RelativeLayout relativeLayout;
		public TextView postRespView;
	}
}
