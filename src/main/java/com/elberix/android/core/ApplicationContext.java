/*
 * Acts as the process-wide Application. At start it resolves the server URL and registers itself
 * for GPS and network location updates. Each fix is stored in latitude and longitude and then
 * reported to the server on a new thread, so the thread that delivers location callbacks does not
 * wait on the network. The outside category list is only held here for other code to set and read.
 */
package com.elberix.android.core;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.elberix.android.core.utils.HttpUtils;
import com.elberix.android.home.service.impl.HomeService;
import com.elberix.android.post.external.model.ExternalCategory;

import java.util.List;

/**
 * The application: caches the outside categories and keeps the device's latest location, sending
 * each fix to the server.
 */
public class ApplicationContext extends Application implements LocationListener {

	/**
	 * Held only in memory; null until setExternalCategoryList is called.
	 */
	private List<ExternalCategory> externalCategoryList;
	/**
	 * Boxed so that null can mean no fix yet; both stay null until the first onLocationChanged.
	 */
	private Double latitude;
	private Double longitude;

	@Override
	public void onCreate() {
		super.onCreate();
		// Called for its side effect: with a Context it reads the manifest meta-data and caches
		// it, so later calls that pass a null Context still see that server.
		HttpUtils.getServerUrl(this);
		LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		requestUpdates(lm, LocationManager.GPS_PROVIDER);
		requestUpdates(lm, LocationManager.NETWORK_PROVIDER);
	}

	private void requestUpdates(LocationManager lm, String provider) {
		try {
			// Asks for an update at most every 60000 ms and only after moving 100 metres. Both
			// providers register this same listener, so fixes from either one arrive here.
			lm.requestLocationUpdates(provider, 60000, 100, this);
		} catch (RuntimeException e) {
			// no permission or no such provider
			Log.d(getClass().getSimpleName(), "no location from " + provider, e);
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		final double lat = location.getLatitude();
		final double lng = location.getLongitude();
		latitude = lat;
		longitude = lng;
		// One thread is started per fix.
		new Thread() {
			@Override
			public void run() {
				new HomeService().updateLocation(ApplicationContext.this, lat, lng);
			}
		}.start();
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	public List<ExternalCategory> getExternalCategoryList() {
		return externalCategoryList;
	}

	public void setExternalCategoryList(List<ExternalCategory> externalCategoryList) {
		this.externalCategoryList = externalCategoryList;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}
}
