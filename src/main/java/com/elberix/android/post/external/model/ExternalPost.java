/*
 * Data for one external post, filled from JSON and passed between screens as an Intent extra. The
 * list adapter reads its name, address, photo, rating image and distance, and getIdentify exposes
 * externalPostId as the entity key.
 */
package com.elberix.android.post.external.model;

import com.elberix.android.core.model.Entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped during deserialization rather than causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalPost extends Entity {

	private static final long serialVersionUID = 1766968376988785495L;
	private long externalPostId;
	private String name;
	private String address;
	private String ratingSImgUrl;
	private String ratingImgUrl;
	private String photoUrl;
	/**
	 * Read by showDistance, which hides the distance when it is zero or less and otherwise shows
	 * distance / 1000 with one truncated decimal.
	 */
	private long distance;
	private String externalPostUrl;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getRatingSImgUrl() {
		return ratingSImgUrl;
	}

	public void setRatingSImgUrl(String ratingSImgUrl) {
		this.ratingSImgUrl = ratingSImgUrl;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public long getDistance() {
		return distance;
	}

	public void setDistance(long distance) {
		this.distance = distance;
	}

	public long getExternalPostId() {
		return externalPostId;
	}

	public void setExternalPostId(long externalPostId) {
		this.externalPostId = externalPostId;
	}

	public String getRatingImgUrl() {
		return ratingImgUrl;
	}

	public void setRatingImgUrl(String ratingImgUrl) {
		this.ratingImgUrl = ratingImgUrl;
	}

	/**
	 * Returns externalPostId boxed as a Long, so two posts with the same id share one identity.
	 */
	@Override
	public Object getIdentify() {
		return externalPostId;
	}

	public String getExternalPostUrl() {
		return externalPostUrl;
	}

	public void setExternalPostUrl(String externalPostUrl) {
		this.externalPostUrl = externalPostUrl;
	}

}
