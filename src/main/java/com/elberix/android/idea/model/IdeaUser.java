/*
 * Jackson-mapped row of an idea's user list; unknown server fields are skipped on reading.
 */
package com.elberix.android.idea.model;

import com.elberix.android.core.model.Entity;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A user who joined an idea, with what they wrote about it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IdeaUser extends Entity {

	private static final long serialVersionUID = 3361790250417093286L;

	/**
	 * Handed to UserHomeActivity as the "uid" extra when the row is tapped, and returned by
	 * getIdentify.
	 */
	private long uid;
	private String nickname;
	/**
	 * Logo path, turned into a URL by JzUtils in IdeaUserListAdapter; a blank value means the
	 * placeholder is shown.
	 */
	private String logo;
	private int gender;
	private String cityName;
	private String content;

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Excluded from JSON so no identify property appears when the object is written.
	 */
	@JsonIgnore
	@Override
	public Object getIdentify() {
		return uid;
	}
}
