package com.elberix.android.idea.service;

import android.content.Context;

import com.elberix.android.core.model.Result;
import com.elberix.android.idea.exception.IdeaException;

/**
 * Every call needs a Context and returns a Result wrapper, and failures are thrown as
 * IdeaException. The list call filters by categoryId, and listIdeaUser accepts a null gender.
 */
public interface IIdeaService {

	/**
	 * 列出所有脑洞
	 * 
	 * @param context
	 * @param orderBy
	 * @param page
	 * @return
	 * @throws IdeaException
	 */
	Result.IdeaListResult list(Context context, long categoryId, String orderBy,
			int page) throws IdeaException;

	/**
	 * 列出脑洞对应的用户
	 * 
	 * @param context
	 * @param ideaId
	 * @param cityId
	 * @param page
	 * @return
	 * @throws IdeaException
	 */
	Result.IdeaUserListResult listIdeaUser(Context context, long ideaId,
			long cityId, Integer gender, int page) throws IdeaException;

	/**
	 * 获取脑洞信息
	 * 
	 * @param context
	 * @param ideaId
	 * @return
	 * @throws IdeaException
	 */
	Result.IdeaResult showIdea(Context context, long ideaId) throws IdeaException;
	
    /**
     * 获取脑洞位置
     * 
     * @param context
     * @param ideaId
     * @return
     * @throws IdeaException
     */
    Result.LocationResult location(Context context, long ideaId) throws IdeaException;
}
