/*
 * Rendering steps for a post's rating image, photo and distance, each writing into a view it is
 * given and using a Context for resources or loading.
 */
package com.elberix.android.post.external.helper;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

public interface IExternalPostViewHelper {

	public void showRatingImg(String imgUrl, ImageView imageView,
			Context context);

	public void showExternalPostImage(String imgUrl, ImageView imageView,
			Context context);

	public void showDistance(long distance, TextView distanceView,
			Context context);

}
