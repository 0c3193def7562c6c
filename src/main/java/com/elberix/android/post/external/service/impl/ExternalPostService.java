/*
 * Implements the external-post lookups as HttpUtils.get calls against two relative paths, one for
 * the category list and one for the business search. Search parameters go into a map that carries
 * optional fields only when they hold data. Failures are logged and rethrown as
 * ExternalPostException with the system_internet_erorr message, while a NeedLoginException during
 * search becomes a failed result instead.
 */
package com.elberix.android.post.external.service.impl;

import android.content.Context;
import android.util.Log;

import com.elberix.android.R;
import com.elberix.android.core.model.Result;
import com.elberix.android.core.utils.HttpUtils;
import com.elberix.android.passport.exception.NeedLoginException;
import com.elberix.android.post.external.bean.ExternalPostSort;
import com.elberix.android.post.external.exception.ExternalPostException;
import com.elberix.android.post.external.model.ExternalCategory;
import com.elberix.android.post.external.service.IExternalPostService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.util.StringUtils;

public class ExternalPostService implements IExternalPostService {

	private String externalCategoryUri = "post/v135/externalCategoryList";
	private String externalPostUri = "post/v135/externalPostList";

	@Override
	public List<ExternalCategory> getExternalCategory(Context context)
			throws ExternalPostException {
		ResponseEntity<Result.ExternalCategoryResult> response = null;
		try {
			response = HttpUtils.get(context,
					externalCategoryUri, null,
					Result.ExternalCategoryResult.class);
		} catch (Exception e) {
			Log.d(getClass().getSimpleName(),
					"post get ExternalCategoryResult is  error", e);
			throw new ExternalPostException(context,
					R.string.system_internet_erorr, e);
		}
		// Unwraps the body to the category list itself, unlike findBusiness, which returns the
		// whole result object.
		return response.getBody().getResult();
	}

	@Override
	public Result.ExternalPostResult findBusiness(Context context, long externalCategoryId, String keyword,
			Double latitude, Double longitude, ExternalPostSort sort)
			throws ExternalPostException {
		ResponseEntity<Result.ExternalPostResult> response = null;
		try {
			Map<String, Object> values = new HashMap<String, Object>();
			values.put("categoryId", externalCategoryId);
			// A null sort fails here inside the try and so reaches the caller as
			// ExternalPostException.
			values.put("sort", sort.getName());
			// StringUtils.hasText skips null, empty and whitespace-only keywords, so "  " sends no
			// keyword field.
			if (StringUtils.hasText(keyword)) {
				values.put("keyword", keyword);
			}
			// Location is sent only as a pair; a latitude without a longitude sends neither.
			if (latitude != null && longitude != null) {
				values.put("latitude", latitude);
				values.put("longitude", longitude);
			}
			response = HttpUtils.get(context,
					externalPostUri, values,
					Result.ExternalPostResult.class);
		} catch (NeedLoginException e) {
			// NeedLoginException is caught ahead of the general Exception, so a login failure
			// returns a result with success false and the login_status_error text, which callers
			// must check, rather than throwing.
			Result.ExternalPostResult externalPostResult = new Result.ExternalPostResult();
			externalPostResult.setSuccess(false);
			externalPostResult.setErrorInfo(context
					.getString(R.string.login_status_error));
			return externalPostResult;
		} catch (Exception e) {
			Log.d(getClass().getSimpleName(),
					"user findBusiness is  error", e);
			throw new ExternalPostException(context,
					R.string.system_internet_erorr, e);
		}
		return response.getBody();
	}

}
