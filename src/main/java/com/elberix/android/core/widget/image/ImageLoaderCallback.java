package com.elberix.android.core.widget.image;

import android.graphics.Bitmap;

/**
 * Called on the UI thread with the loaded bitmap, or null when loading failed.
 */
public interface ImageLoaderCallback {

	void imageLoaderFinish(Bitmap bitmap);
}
