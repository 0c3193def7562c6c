/*
 * Opens the home of the user named by the "uid" extra, which defaults to the cached logged-in
 * user's id. A ProgressTask fetches the UserHome through HomeService. Its success callback passes
 * the user to showUser(), which fills in logo, nickname and city and only then sets up the posts
 * list, so postsView stays null until loading succeeds. Your own home shows the interest button,
 * while another user's home shows the more and about buttons. Posts are paged by the shown user's
 * uid.
 */
package com.elberix.android.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.activity.ActivityCode;
import com.elberix.android.core.activity.PreviewActivity;
import com.elberix.android.core.task.ProgressTask;
import com.elberix.android.core.task.TaskCallback;
import com.elberix.android.core.utils.JzUtils;
import com.elberix.android.core.widget.list.ElberixRefreshListView;
import com.elberix.android.core.widget.list.pullrefresh.PullToRefreshBase;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.home.adapter.MyPostsAdapter;
import com.elberix.android.home.exception.HomeException;
import com.elberix.android.home.helper.IUserViewHelper;
import com.elberix.android.home.helper.impl.UserViewHelper;
import com.elberix.android.home.listener.UserMoreOpratingListener;
import com.elberix.android.home.service.IHomeService;
import com.elberix.android.home.service.impl.HomeService;
import com.elberix.android.home.task.MyPostsListGetDataTask;
import com.elberix.android.passport.data.UserCacheManager;
import com.elberix.android.passport.model.User;
import com.elberix.android.passport.model.UserHome;

import org.springframework.util.StringUtils;

/**
 * A user's home ("uid", default me): the user and their posts.
 */
public class UserHomeActivity extends NavigationActivity {

	private ElberixRefreshListView postsView;

	private UserHome userHome;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavContentView(R.layout.page_user_home);
		getNavigationBar().setBarTitle(getResources().getString(R.string.user_home_title));
		// The extra must be stored as a long; a missing extra, or one of another type, falls back
		// to the cached uid.
		final long uid = getIntent().getLongExtra("uid", UserCacheManager.getUserCache(this).getUid());
		new ProgressTask(this, new TaskCallback() {
			@Override
			public void successCallback() {
				showUser(userHome.getUserView());
			}

			@Override
			public String doInBackground() {
				IHomeService homeService = new HomeService();
				try {
					// userHome is written here and read by successCallback, which makes the field
					// the link between the two callbacks.
					userHome = homeService.getUserInfo(UserHomeActivity.this, uid);
				} catch (HomeException e) {
					return e.getMessage();
				}
				return null;
			}
		}, false).execute();
	}

	private void showUser(final User user) {
		IUserViewHelper userViewHelper = new UserViewHelper();
		ImageView logoView = (ImageView) findViewById(R.id.user_logo);
		userViewHelper.showUserLogo(this, user, logoView, 80, 80);
		// The preview opens only when the user has a logo; without one, tapping the placeholder
		// does nothing.
		if (StringUtils.hasText(user.getLogo())) {
			logoView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(UserHomeActivity.this, PreviewActivity.class);
					intent.putExtra("imageUrl", JzUtils.getImageUrl(user.getLogo()));
					pushIntent(intent);
				}
			});
		}
		userViewHelper.showUserNickname(this, user, (TextView) findViewById(R.id.user_nickname));
		((TextView) findViewById(R.id.user_info)).setText(user.getUserInfoCity(this));

		// Comparing with the cached uid decides whether this is your own home.
		if (user.getUid() == UserCacheManager.getUserCache(this).getUid()) {
			View interestBtn = findViewById(R.id.interest_btn);
			interestBtn.setVisibility(View.VISIBLE);
			interestBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pushIntent(new Intent(UserHomeActivity.this, InterestActivity.class));
				}
			});
		} else {
			View moreBtn = findViewById(R.id.more_id);
			moreBtn.setVisibility(View.VISIBLE);
			moreBtn.setOnClickListener(new UserMoreOpratingListener(this, user));
			View aboutBtn = findViewById(R.id.about_btn);
			aboutBtn.setVisibility(View.VISIBLE);
			aboutBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(UserHomeActivity.this, AboutActivity.class);
					// The whole user object goes to the about screen under "targetUser".
					intent.putExtra("targetUser", user);
					pushIntent(intent);
				}
			});
		}

		// The list is wired only after the user is known, because each page request needs the
		// user's uid.
		postsView = (ElberixRefreshListView) findViewById(R.id.my_posts_list_view);
		postsView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				super.onPullDownToRefresh(refreshView);
				// The task takes the user's uid and the page, which is page 1 on a pull down.
				new MyPostsListGetDataTask(UserHomeActivity.this, postsView).execute(user.getUid(), 1);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				super.onPullUpToRefresh(refreshView);
				// A pull up asks for the page after the adapter's current page, for example page 2
				// after page 1.
				new MyPostsListGetDataTask(UserHomeActivity.this, postsView).execute(user.getUid(), postsView
						.getPageAdapter().getPager().getCurrentPage() + 1);
			}
		});
		postsView.setAdapter(new MyPostsAdapter(user, this));
		// Posts start loading as soon as the user is shown.
		postsView.manualRefresh();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A post edited in the detail is reloaded.
		if (requestCode == ActivityCode.RequestCode.POST_DETAIL_REQUEST_CODE
				&& resultCode == ActivityCode.ResultCode.MODIFY_POST_RESULT_CODE && postsView != null) {
			postsView.manualRefresh();
		}
	}
}
