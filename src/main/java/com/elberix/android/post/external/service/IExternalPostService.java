/*
 * Declares the external-post lookups: findBusiness searches one external category by keyword,
 * optional location and sort, and getExternalCategory fetches the category list; both report
 * failures as ExternalPostException.
 */
package com.elberix.android.post.external.service;

import android.content.Context;

import com.elberix.android.core.model.Result;
import com.elberix.android.post.external.bean.ExternalPostSort;
import com.elberix.android.post.external.exception.ExternalPostException;
import com.elberix.android.post.external.model.ExternalCategory;

import java.util.List;

public interface IExternalPostService {

	public Result.ExternalPostResult findBusiness(Context context,long categoryId, String keyword, Double latitude,
			Double longitude, ExternalPostSort sort) throws ExternalPostException;

	public List<ExternalCategory> getExternalCategory(Context context)
			throws ExternalPostException;
}
