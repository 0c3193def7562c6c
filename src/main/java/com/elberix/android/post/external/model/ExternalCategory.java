/*
 * Id and name of an external category, read from JSON with unknown fields ignored. The id also
 * serves as the Entity identity.
 */
package com.elberix.android.post.external.model;

import com.elberix.android.core.model.Entity;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalCategory extends Entity {

	private static final long serialVersionUID = 8410255173826407019L;

	private long id;
	private String name;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * JsonIgnore keeps the identity out of JSON, since it only repeats id.
	 */
	@JsonIgnore
	@Override
	public Object getIdentify() {
		return id;
	}
}
