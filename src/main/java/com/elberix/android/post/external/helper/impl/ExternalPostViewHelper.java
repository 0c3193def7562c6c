/*
 * Fills a row's images and distance text. Both image methods fetch through the ImageViewLoader
 * returned by getInstance, with a placeholder drawable until the callback delivers a bitmap. That
 * bitmap goes through ImageUtils.zoomWidthCutMiddle before it is set on the view. showDistance
 * formats the distance with one decimal digit or hides the view.
 */
package com.elberix.android.post.external.helper.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.utils.ImageUtils;
import com.elberix.android.core.utils.JzUtils;
import com.elberix.android.core.widget.image.ImageLoaderCallback;
import com.elberix.android.core.widget.image.ImageViewLoader;
import com.elberix.android.post.external.helper.IExternalPostViewHelper;

public class ExternalPostViewHelper implements IExternalPostViewHelper {

	@Override
	public void showRatingImg(String imgUrl, final ImageView imageView,
			final Context mContext) {
		final ImageViewLoader imageLoader = ImageViewLoader
				.getInstance(mContext);
		imageLoader.fetchImage(JzUtils.getImageUrl(imgUrl),
				R.drawable.star_loading, true, imageView, new ImageLoaderCallback() {
					@Override
					public void imageLoaderFinish(Bitmap bitmap) {
						// On a null bitmap the callback leaves the view as the loader set it.
						if (bitmap != null) {
							// Rating images use the arguments 85 and 17, while post photos below
							// use 110 and 70.
							Bitmap zoomBitmap = ImageUtils.zoomWidthCutMiddle(
									bitmap, 85, 17, mContext);
							imageView.setImageBitmap(zoomBitmap);
						}
					}
				});
	}

	@Override
	public void showExternalPostImage(String imgUrl, final ImageView imageView,
			final Context mContext) {
		final ImageViewLoader imageLoader = ImageViewLoader
				.getInstance(mContext);
		imageLoader.fetchImage(JzUtils.getImageUrl(imgUrl),
				R.drawable.load_pic_s, imageView, new ImageLoaderCallback() {

					@Override
					public void imageLoaderFinish(Bitmap bitmap) {
						if (bitmap != null) {
							Bitmap zoomBitmap = ImageUtils.zoomWidthCutMiddle(
									bitmap, 110, 70, mContext);
							imageView.setImageBitmap(zoomBitmap);
						}
					}
				});
	}

	@Override
	public void showDistance(long distance, TextView distanceView,
			Context context) {
		if (distance > 0) {
			// Example: 2350 becomes 23 here, giving part 2 and fraction 3 for the normal_distance
			// string. Integer division truncates, so 2399 also gives 2 and 3, and 1 to 99 give 0
			// and 0.
			int distanceInt = (int) (distance / 100);
			int part = distanceInt / 10;
			int fraction = distanceInt % 10;
			String distanceString = context.getResources().getString(
					R.string.normal_distance, part, fraction);
			distanceView.setText(distanceString);
			distanceView.setVisibility(View.VISIBLE);
		} else {
			// Zero or a negative distance hides the view.
			distanceView.setVisibility(View.GONE);
		}

	}

}
