/*
 * Home-screen operations that each take an Android Context: refresh and random data return
 * strings, user info and the paged blacklist may throw HomeException, and location updates return
 * nothing.
 */
package com.elberix.android.home.service;

import android.content.Context;

import com.elberix.android.core.model.Result;
import com.elberix.android.home.exception.HomeException;
import com.elberix.android.passport.model.UserHome;

public interface IHomeService {

	public String refresh(Context context);

	/**
	 * 随机数据
	 * 
	 * @param context
	 * @return
	 */
	public String randomData(Context context) throws HomeException;

	/**
	 * Looks up the home profile of the user with this uid.
	 */
	public UserHome getUserInfo(Context context, long uid) throws HomeException;

	public Result.UserListResult blackList(Context context, int page)
			throws HomeException;

	/**
	 * 更新用户经纬度
	 * 
	 * @param context
	 * @param latitude
	 * @param longitude
	 */
	public void updateLocation(Context context, double latitude,
			double longitude);
}
