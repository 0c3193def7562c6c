package com.elberix.android.passport.helper;

import android.content.Context;

/**
 * Registers the login listener against the given context; one method only.
 */
public interface ITpLoginHelper {

	/**
	 * 添加登录监听器
	 * @Title: addTpLoginListener 
	 * @param: @param context    
	 * @return: void 
	 */
	public void addTpLoginListener(Context context);
	
}
