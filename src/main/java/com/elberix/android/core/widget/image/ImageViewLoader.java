/*
 * Loads images from URLs through one shared instance. fetchImage shows the default resource, then
 * either uses a cached bitmap or downloads and decodes the bytes on an AsyncTask. finish gives the
 * result to the callback or, when there is none, to the view. The memory cache is touched only in
 * fetchImage and onPostExecute.
 */
package com.elberix.android.core.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows the default image, fetches the URL off the UI thread, then sets the bitmap on the view
 * (no callback) or hands it to the callback; optionally kept in a memory cache.
 */
public class ImageViewLoader {

	private static ImageViewLoader instance;

	/**
	 * Grows without limit. Entries are only added, keyed by url, and only when cache is true.
	 */
	private Map<String, Bitmap> memoryCache = new HashMap<String, Bitmap>();

	/**
	 * The Context is not used; one loader serves the whole process.
	 */
	public static synchronized ImageViewLoader getInstance(Context context) {
		if (instance == null) {
			instance = new ImageViewLoader();
		}
		return instance;
	}

	public void fetchImage(String url, int defaultRes, ImageView imageView,
			ImageLoaderCallback callback) {
		fetchImage(url, defaultRes, false, imageView, callback);
	}

	public void fetchImage(final String url, int defaultRes, final boolean cache,
			final ImageView imageView, final ImageLoaderCallback callback) {
		if (imageView != null && defaultRes != 0) {
			imageView.setImageResource(defaultRes);
		}
		// Caching is per call: a bitmap stored by a caching call is read only by later calls that
		// also pass cache true.
		Bitmap cached = cache && url != null ? memoryCache.get(url) : null;
		// A null url skips loading and reports null to the callback, leaving the default image in
		// place.
		if (cached != null || url == null) {
			finish(cached, imageView, callback);
			return;
		}
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				return load(url);
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				// Failed loads are not cached, so a later call retries the download.
				if (bitmap != null && cache) {
					memoryCache.put(url, bitmap);
				}
				finish(bitmap, imageView, callback);
			}
		}.execute();
	}

	private void finish(Bitmap bitmap, ImageView imageView, ImageLoaderCallback callback) {
		// With a callback the view is not touched, so the callback has to set the image itself.
		if (callback != null) {
			callback.imageLoaderFinish(bitmap);
		} else if (bitmap != null && imageView != null) {
			imageView.setImageBitmap(bitmap);
		}
	}

	private Bitmap load(String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Any status other than 200 yields null.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			in.close();
			byte[] bytes = out.toByteArray();
			// decodeByteArray returns null for bytes that are not an image, which finish treats
			// like a failed load.
			return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		} catch (Exception e) {
			Log.e(getClass().getSimpleName(), "load image " + url + " error", e);
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
