/*
 * Holds fixed settings for the location service: its service name, a scan interval in
 * milliseconds, a 15000 timeout, gcj02 coordinates and no cache.
 */
package com.elberix.android.common.bean;

public class BaiduLocationConfig {

	// 定位服务名称，不准修改
	public static final String SERVICE_NAME = "com.baidu.location.service_v2.9";

	// 扫描时间间隔，单位毫秒
	public static final int SCAN_SPAN = 0;

	// 服务超时时间
	public static final int TIME_OUT = 15000;

	// 服务返回坐标类型
	public static final String COOR_TYPE = "gcj02";

	// 是否禁用缓存
	public static final boolean DISABLE_CACHE = true;

}
