/*
 * Holds a user's home-page profile as a serializable Entity: the user view, registration time,
 * preference list, coordinates, phone type, social link, county, and four privacy flags. Its
 * identity comes from the wrapped user view, and clone deep-copies the user view and every
 * preference.
 */
package com.elberix.android.passport.model;

import com.elberix.android.core.model.Entity;
import com.elberix.android.preference.model.Preference;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties with no matching field instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserHome extends Entity {

	private static final long serialVersionUID = 3103486637301894924L;

	/**
	 * Supplies this entity's identity through getIdentify and is cloned separately in clone, so it
	 * must be set before either is called.
	 */
	private User userView;

	private long registerTime;

	/**
	 * Each element is cloned one by one in clone, so the copy shares neither the list nor its
	 * preferences.
	 */
	private List<Preference> preferenceViews;
	/**
	 * 经度
	 */
	private Double longitude;
	/**
	 * 纬度
	 */
	private Double latitude;
	/**
	 * 终端类型
	 */
	private String phoneType;
	/**
	 * 个人社交网站
	 */
	private String socialLink;
	/**
	 * 是否保密了位置
	 */
	private boolean locationSecret;
	/**
	 * 是否保密了电话号码
	 */
	private boolean phoneSecret;
	/**
	 * 是否屏蔽了手机通讯录同步
	 */
	private boolean synchronizeSecret;
	/**
	 * 是否保密了社交网站
	 */
	private boolean socialSecret;
	/**
	 * 所在县区
	 */
	private String userPlace;

	public User getUserView() {
		return userView;
	}

	public void setUserView(User userView) {
		this.userView = userView;
	}

	public long getRegisterTime() {
		return registerTime;
	}

	public void setRegisterTime(long registerTime) {
		this.registerTime = registerTime;
	}

	public List<Preference> getPreferenceViews() {
		return preferenceViews;
	}

	public void setPreferenceViews(List<Preference> preferenceViews) {
		this.preferenceViews = preferenceViews;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public String getPhoneType() {
		return phoneType;
	}

	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}

	public String getSocialLink() {
		return socialLink;
	}

	public void setSocialLink(String socialLink) {
		this.socialLink = socialLink;
	}

	public boolean isLocationSecret() {
		return locationSecret;
	}

	public void setLocationSecret(boolean locationSecret) {
		this.locationSecret = locationSecret;
	}

	public boolean isPhoneSecret() {
		return phoneSecret;
	}

	public void setPhoneSecret(boolean phoneSecret) {
		this.phoneSecret = phoneSecret;
	}

	public boolean isSynchronizeSecret() {
		return synchronizeSecret;
	}

	public void setSynchronizeSecret(boolean synchronizeSecret) {
		this.synchronizeSecret = synchronizeSecret;
	}

	public boolean isSocialSecret() {
		return socialSecret;
	}

	public void setSocialSecret(boolean socialSecret) {
		this.socialSecret = socialSecret;
	}

	public String getUserPlace() {
		return userPlace;
	}

	public void setUserPlace(String userPlace) {
		this.userPlace = userPlace;
	}
	
	/**
	 * Derived from userView, so Jackson leaves it out of serialized JSON.
	 */
	@JsonIgnore
	@Override
	public Object getIdentify() {
		return this.userView.getIdentify();
	}

	@Override
	public UserHome clone() {
		UserHome home;
		try {
			// The shallow copy already shares the immutable Strings, Doubles and primitives; only
			// the user view and the list are replaced below.
			home = (UserHome) super.clone();
			home.userView = this.userView.clone();
			// Presized to the source size; preferenceViews must be non-null here since it is
			// dereferenced.
			home.preferenceViews = new ArrayList<Preference>(
					preferenceViews.size());
			for (int i = 0; i < preferenceViews.size(); i++) {
				home.preferenceViews.add(preferenceViews.get(i).clone());
			}
		} catch (CloneNotSupportedException e) {
			// Callers get null rather than an exception when cloning is unsupported, so they must
			// check the result.
			home = null;
		}
		return home;
	}
}
