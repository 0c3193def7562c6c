/*
 * Calls the post endpoints: user lists, one user's posts and a post's responders, plus sending and
 * modifying a post. Lists go as GET through list, which returns the server's answer as it is and
 * turns a needed login into an unsuccessful result. Sending and modifying go as POST through
 * single, which throws PostException for a needed login or an unsuccessful answer. Both use send,
 * which throws PostException on a network error or an empty answer and passes NeedLoginException
 * up to them.
 */
package com.elberix.android.post.service.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.elberix.android.R;
import com.elberix.android.core.model.Result;
import com.elberix.android.core.utils.HttpUtils;
import com.elberix.android.home.bean.ZhaobanOrder;
import com.elberix.android.passport.exception.NeedLoginException;
import com.elberix.android.post.exception.PostException;
import com.elberix.android.post.model.Post;
import com.elberix.android.post.service.IUserPostService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.http.ResponseEntity;

public class UserPostService implements IUserPostService {

	private String userListUri = "post/v135/userList";
	private String sendPostUri = "post/v135/send";
	private String modifyPostUri = "post/v135/modify";
	private String listPostsUri = "post/v135/list";
	private String respUsersUri = "post/v135/respUsers";

	@Override
	public Result.UserListResult list(Context context, Integer posterGender,
			ZhaobanOrder order, int startNumber) throws PostException {
		Map<String, Object> values = new HashMap<String, Object>();
		// No gender: posters of both.
		if (posterGender != null) {
			values.put("gender", posterGender);
		}
		values.put("order", order.getName());
		// The page number asked for; the list screens start at 1 and add one per pull-up.
		values.put("page", startNumber);
		// The empty result is both the class to decode into and what comes back on a needed login.
		return list(context, userListUri, values, new Result.UserListResult());
	}

	@Override
	public Post modifyPost(Context context, Post post, Bitmap image)
			throws PostException {
		Map<String, Object> values = postValues(post, image);
		// Modify sends the same fields as a new post, plus postId to name the post to change.
		values.put("postId", post.getPostId());
		// Returns the post carried in the server's answer.
		return single(context, modifyPostUri, values).getResult();
	}

	/**
	 * A user without a logo is refused with errorCode "100010".
	 */
	@Override
	public void sendPost(Context context, Post post, Bitmap image)
			throws PostException {
		single(context, sendPostUri, postValues(post, image));
	}

	@Override
	public Result.PostListResult listPosts(Context context, long otherUid,
			int startNumber) throws PostException {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("uid", otherUid);
		values.put("page", startNumber);
		return list(context, listPostsUri, values, new Result.PostListResult());
	}

	@Override
	public Result.UserListResult respUsers(Context context, long postId,
			int startNumber) throws PostException {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("postId", postId);
		values.put("page", startNumber);
		return list(context, respUsersUri, values, new Result.UserListResult());
	}

	/**
	 * The post's fields that have a value; the image, when given, goes as a file.
	 */
	private Map<String, Object> postValues(Post post, Bitmap image) {
		Map<String, Object> values = new HashMap<String, Object>();
		// keys and fields match by index. A null field leaves its key out, so a post with no date
		// sends no date key.
		String[] keys = { "purpose", "content", "place", "date", "link" };
		Object[] fields = { post.getPurpose(), post.getContent(),
				post.getPlace(), post.getDate(), post.getLink() };
		for (int i = 0; i < keys.length; i++) {
			if (fields[i] != null) {
				values.put(keys[i], fields[i]);
			}
		}
		if (image != null) {
			values.put("image", image);
		}
		return values;
	}

	/**
	 * A needed login or an unsuccessful answer (with its errorCode) throws.
	 */
	private Result.PostResult single(Context context, String uri,
			Map<String, Object> values) throws PostException {
		Result.PostResult result;
		try {
			result = send(context, true, uri, values, Result.PostResult.class);
		} catch (NeedLoginException e) {
			throw new PostException(context, R.string.login_status_error);
		}
		// send has already checked that the body is present, so result is not null here.
		if (!result.getSuccess()) {
			throw new PostException(context, result.getErrorInfo(),
					result.getErrorCode());
		}
		return result;
	}

	/**
	 * The answer as is; a needed login gives the unsuccessful empty result.
	 */
	@SuppressWarnings("unchecked")
	private <T extends Result<?>> T list(Context context, String uri,
			Map<String, Object> values, T empty) throws PostException {
		try {
			// empty.getClass() supplies the decode class; the cast is unchecked but holds, because
			// empty is a T.
			return send(context, false, uri, values,
					(Class<T>) empty.getClass());
		} catch (NeedLoginException e) {
			// On a needed login the caller gets the given empty result with success false and the
			// login-status text, not an exception.
			empty.setSuccess(false);
			empty.setErrorInfo(context.getString(R.string.login_status_error));
			return empty;
		}
	}

	private <T> T send(Context context, boolean post, String uri,
			Map<String, Object> values, Class<T> type) throws PostException,
			NeedLoginException {
		ResponseEntity<T> response = null;
		try {
			// The post flag chooses POST for single and GET for list.
			response = post ? HttpUtils.post(context, uri, values, type)
					: HttpUtils.get(context, uri, values, type);
		} catch (NeedLoginException e) {
			// Rethrown unchanged ahead of the general catch, so it is not turned into a network
			// error.
			throw e;
		} catch (Exception e) {
			Log.e(getClass().getSimpleName(), uri + " error.", e);
			throw new PostException(context, R.string.system_internet_erorr, e);
		}
		if (response == null || response.getBody() == null) {
			throw new PostException(context, R.string.system_internet_erorr);
		}
		return response.getBody();
	}
}
