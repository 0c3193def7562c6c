/*
 * Jackson-mapped idea record; extra fields the server sends are ignored on reading. It travels
 * from IdeaListActivity to IdeaUsersActivity as the serializable "idea" extra. Its identity for
 * Entity is the idea id.
 */
package com.elberix.android.idea.model;

import com.elberix.android.core.model.Entity;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Idea extends Entity {

	private static final long serialVersionUID = -6702145585301862210L;

	private long ideaId;
	private String title;
	private String content;
	/**
	 * How many users joined it.
	 */
	private int userCnt;

	public long getIdeaId() {
		return ideaId;
	}

	public void setIdeaId(long ideaId) {
		this.ideaId = ideaId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getUserCnt() {
		return userCnt;
	}

	public void setUserCnt(int userCnt) {
		this.userCnt = userCnt;
	}

	/**
	 * Kept out of JSON so the identity is not written as an extra property.
	 */
	@JsonIgnore
	@Override
	public Object getIdentify() {
		return ideaId;
	}
}
