/*
 * Shows a user's logo and nickname in the given views. The logo is fetched by ImageViewLoader from
 * the URL that JzUtils builds out of the user's logo path. The user_face_unload drawable stands in
 * until a bitmap arrives. The bitmap then replaces it after passing through
 * ImageUtils.zoomWidthCutMiddle with the requested width and height.
 */
package com.elberix.android.home.helper.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.utils.ImageUtils;
import com.elberix.android.core.utils.JzUtils;
import com.elberix.android.core.widget.image.ImageLoaderCallback;
import com.elberix.android.core.widget.image.ImageViewLoader;
import com.elberix.android.home.helper.IUserViewHelper;
import com.elberix.android.passport.model.User;

import org.springframework.util.StringUtils;

public class UserViewHelper implements IUserViewHelper {

	@Override
	public void showUserLogo(final Context context, User user,
			final ImageView logoView, final int width, final int height) {
		// hasText is false for null, empty and blank paths, so a logo of "  " shows the
		// placeholder without any fetch; setting it here also clears whatever a reused view showed
		// before.
		if (!StringUtils.hasText(user.getLogo())) {
			logoView.setImageResource(R.drawable.user_face_unload);
			return;
		}
		// context, logoView, width and height are final because the callback below captures them.
		ImageViewLoader.getInstance(context).fetchImage(
				JzUtils.getImageUrl(user.getLogo()),
				R.drawable.user_face_unload, true, logoView,
				new ImageLoaderCallback() {
					@Override
					public void imageLoaderFinish(Bitmap bitmap) {
						// A null bitmap leaves the placeholder.
						if (bitmap != null) {
							logoView.setImageBitmap(ImageUtils
									.zoomWidthCutMiddle(bitmap, width, height,
											context));
						}
					}
				});
	}

	@Override
	public void showUserNickname(Context context, User user,
			TextView nicknameView) {
		nicknameView.setText(user.getNickname());
	}
}
