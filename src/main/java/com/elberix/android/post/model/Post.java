/*
 * Post model read from JSON with unknown fields ignored and passed between activities as a
 * serializable intent extra. Its postId is the Entity identity.
 */
package com.elberix.android.post.model;

import com.elberix.android.core.model.Entity;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Post extends Entity {

	private static final long serialVersionUID = 5164470312984012763L;

	/**
	 * Server id of the post; stays 0 on the empty Post that SendPostActivity creates for a new
	 * post.
	 */
	private long postId;
	/**
	 * The poster.
	 */
	private long uid;
	private String purpose;
	private String content;
	private String place;
	/**
	 * yyyy-MM-dd, or null
	 */
	private String date;
	/**
	 * Sent with the other fields by UserPostService whenever it is not null.
	 */
	private String link;
	/**
	 * Server path of the post's image, or null.
	 */
	private String image;
	/**
	 * Number of responses, raised by one locally when the user responds.
	 */
	private int respCnt;
	/**
	 * Whether the logged-in user already responded.
	 */
	private boolean resp;

	public long getPostId() {
		return postId;
	}

	public void setPostId(long postId) {
		this.postId = postId;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public int getRespCnt() {
		return respCnt;
	}

	public void setRespCnt(int respCnt) {
		this.respCnt = respCnt;
	}

	public boolean isResp() {
		return resp;
	}

	public void setResp(boolean resp) {
		this.resp = resp;
	}

	/**
	 * Kept out of JSON since it only repeats postId.
	 */
	@JsonIgnore
	@Override
	public Object getIdentify() {
		return postId;
	}
}
