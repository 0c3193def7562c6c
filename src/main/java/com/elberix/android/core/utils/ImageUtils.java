/*
 * Resizes images to a target width while keeping the aspect ratio, then crops the height.
 * getZoomWidthCutBelow scales a drawable to screen width and keeps only the top screen height.
 * zoomWidthCutMiddle keeps a centred band sized in dp. Non-bitmap drawables are first drawn into a
 * new bitmap.
 */
package com.elberix.android.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public class ImageUtils {

	/**
	 * Scales the drawable to the screen width and cuts what falls below the screen.
	 */
	public static Bitmap getZoomWidthCutBelow(Drawable drawable, Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		Bitmap scaled = zoomWidth(toBitmap(drawable), dm.widthPixels);
		// Cropping from y 0 keeps the top. For example, a 540x1200 image on a 1080x1920 screen
		// scales to 1080x2400 and is cut to 1080x1920.
		if (scaled.getHeight() > dm.heightPixels) {
			return Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), dm.heightPixels);
		}
		return scaled;
	}

	/**
	 * Scales to width dp and keeps the middle height dp.
	 */
	public static Bitmap zoomWidthCutMiddle(Bitmap bitmap, int width, int height, Context context) {
		Bitmap scaled = zoomWidth(bitmap, UIUtil.dip2px(context, width));
		int h = UIUtil.dip2px(context, height);
		if (scaled.getHeight() > h) {
			// The band starts half the excess from the top. For example, a scaled height of 300
			// with h 200 starts at 50.
			return Bitmap.createBitmap(scaled, 0, (scaled.getHeight() - h) / 2, scaled.getWidth(), h);
		}
		return scaled;
	}

	private static Bitmap zoomWidth(Bitmap bitmap, int width) {
		// Height follows the width ratio in integer math: a 400x300 bitmap at width 200 gives
		// 300*200/400 = 150. The max(1, ...) guards keep sizes positive and avoid division by
		// zero.
		int height = Math.max(1, bitmap.getHeight() * width / Math.max(1, bitmap.getWidth()));
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), height, true);
	}

	private static Bitmap toBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		// Drawables that report no intrinsic size (-1) get a 1x1 bitmap.
		int w = Math.max(1, drawable.getIntrinsicWidth());
		int h = Math.max(1, drawable.getIntrinsicHeight());
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, w, h);
		drawable.draw(canvas);
		return bitmap;
	}
}
