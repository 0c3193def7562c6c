/*
 * Jackson-mapped user record whose logo and nickname UserViewHelper shows; unknown server fields
 * are skipped on reading. A freshly picked logo bitmap rides along outside both JSON and Java
 * serialization. getUserInfoCity builds the short gender-and-city line, and clone returns a copy
 * through Entity's clone.
 */
package com.elberix.android.passport.model;

import android.content.Context;
import android.graphics.Bitmap;

import com.elberix.android.R;
import com.elberix.android.core.model.Entity;
import com.elberix.android.post.model.Post;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class User extends Entity {

	private static final long serialVersionUID = -2724378917265483920L;

	private long uid;
	private String nickname;
	/**
	 * 1 male, 2 female, 0 unknown
	 */
	private int gender;
	/**
	 * Server path of the logo, null when the user has none.
	 */
	private String logo;
	private long tpId;
	private long city;
	private String cityName;
	private Post postView;
	/**
	 * A newly picked logo, sent by ProfileService.updateUser; never stored.
	 */
	@JsonIgnore
	private transient Bitmap logoBitmap;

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

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public long getTpId() {
		return tpId;
	}

	public void setTpId(long tpId) {
		this.tpId = tpId;
	}

	public long getCity() {
		return city;
	}

	public void setCity(long city) {
		this.city = city;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public Post getPostView() {
		return postView;
	}

	public void setPostView(Post postView) {
		this.postView = postView;
	}

	@JsonIgnore
	public Bitmap getLogoBitmap() {
		return logoBitmap;
	}

	@JsonIgnore
	public void setLogoBitmap(Bitmap logoBitmap) {
		this.logoBitmap = logoBitmap;
	}

	/**
	 * Gender text and city name, e.g. "girl Beijing"; either part is left out when unknown.
	 */
	public String getUserInfoCity(Context context) {
		// E.g. gender 1 with a null city name gives just the boy text, and gender 0 with a null
		// city name gives an empty string; the space is added only when both parts are present.
		StringBuilder info = new StringBuilder();
		if (gender == 1) {
			info.append(context.getString(R.string.boy));
		} else if (gender == 2) {
			info.append(context.getString(R.string.girl));
		}
		if (cityName != null) {
			if (info.length() > 0) {
				info.append(" ");
			}
			info.append(cityName);
		}
		return info.toString();
	}

	@JsonIgnore
	@Override
	public Object getIdentify() {
		return uid;
	}

	/**
	 * Narrows the return type to User, so callers need no cast.
	 */
	@Override
	public User clone() {
		try {
			return (User) super.clone();
		} catch (CloneNotSupportedException e) {
			// Entity is Cloneable, so this does not happen.
			throw new IllegalStateException(e);
		}
	}
}
