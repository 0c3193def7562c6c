/*
 * Wraps a server JSON response: a success flag, an error code and text, and a payload whose type
 * each nested subclass fixes. The subclasses give the JSON mapper a concrete class to bind to,
 * because a plain Result<T> loses T at runtime.
 */
package com.elberix.android.core.model;

import com.elberix.android.common.model.Category;
import com.elberix.android.common.model.ProvinceCity;
import com.elberix.android.dialog.model.Dialog;
import com.elberix.android.dialog.model.DialogContent;
import com.elberix.android.idea.model.Idea;
import com.elberix.android.idea.model.IdeaUser;
import com.elberix.android.passport.model.User;
import com.elberix.android.passport.model.UserHome;
import com.elberix.android.post.external.model.ExternalCategory;
import com.elberix.android.post.external.model.ExternalPost;
import com.elberix.android.post.model.Post;

import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown response fields are skipped instead of failing the whole parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Result<T> {

	private T result;
	private String errorCode;
	/**
	 * This is a Boolean, so it stays null when the response omits it, and unboxing it directly
	 * would then throw.
	 */
	private Boolean success;
	private String errorInfo;

	public T getResult() {
		return result;
	}

	public void setResult(T result) {
		this.result = result;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public Boolean getSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}

	/**
	 * Each subclass adds nothing but the type argument, so a new payload type needs only one more
	 * empty subclass here.
	 */
	public static class ProvinceCityResult extends Result<ProvinceCity> {
	}

	/**
	 * Map keys arrive as JSON strings and are converted to Long when bound.
	 */
	public static class ProfessionResult extends Result<List<Map<Long, String>>> {
	}

	public static class IdeaResult extends Result<Idea> {
	}

	public static class PostResult extends Result<Post> {
	}

	public static class LocationResult extends Result<String[]> {
	}

	/**
	 * Paged payloads use PageList, which is declared in this same package because it is not
	 * imported.
	 */
	public static class PostListResult extends Result<PageList<Post>> {
	}

	public static class UserListResult extends Result<PageList<User>> {
	}

	public static class DialogContentResult extends Result<DialogContent> {
	}

	public static class DialogContentListResult extends Result<PageList<DialogContent>> {
	}

	public static class DialogListResult extends Result<PageList<Dialog>> {
	}

	public static class IdeaListResult extends Result<PageList<Idea>> {
	}

	public static class CategoryResult extends Result<List<Category>> {
	}

	public static class IdeaUserListResult extends Result<PageList<IdeaUser>> {
	}

	public static class IntegerResult extends Result<Integer> {
	}

	public static class StringResult extends Result<String> {
	}

	public static class UserResult extends Result<User> {
	}

	public static class UserHomeResult extends Result<UserHome> {
	}

	public static class ExternalPostResult extends Result<PageList<ExternalPost>> {
	}
	
	public static class ExternalCategoryResult extends Result<List<ExternalCategory>> {
	}

}
