/*
 * Shows one image on the screen. It uses a bitmap passed in the intent, or else loads the image
 * from a URL, and it closes on touch.
 */
package com.elberix.android.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.elberix.android.R;
import com.elberix.android.core.utils.JzUtils;
import com.elberix.android.core.widget.image.ImageLoaderCallback;
import com.elberix.android.core.widget.image.ImageViewLoader;

public class PreviewActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, because the platform rejects window features that
		// are requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.page_preview_image);
		Intent intent = getIntent();
		final String imageUrl = intent.getStringExtra("imageUrl");
		// A passed bitmap takes priority; the URL is fetched only when the bitmap is null.
		Bitmap bitmap = intent.getParcelableExtra("imageBitmap");
		// Falls back to load_pic_s when the caller gives no placeholder.
		int defaultPic = intent.getIntExtra("defaultImage", R.drawable.load_pic_s);
		final ImageView imageView = (ImageView) findViewById(R.id.preview_image);
		final ProgressBar bar = (ProgressBar) findViewById(R.id.progressbar);
		if (null == bitmap) {
			ImageViewLoader imageViewLoader = ImageViewLoader.getInstance(this);
			imageViewLoader.fetchImage(JzUtils.getImageUrl(imageUrl), defaultPic, imageView, new ImageLoaderCallback() {
				@Override
				public void imageLoaderFinish(Bitmap b) {
					// When the loaded bitmap is null, the progress bar stays visible.
					if (b != null) {
						bar.setVisibility(View.GONE);
						imageView.setImageBitmap(b);
					}
				}
			});
		} else {
			bar.setVisibility(View.GONE);
			imageView.setImageBitmap(bitmap);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch event that reaches the activity, starting with the first down press, closes
		// the preview.
		finish();
		return super.onTouchEvent(event);
	}
}
