/*
 * Holds one choice of a Preference: a display name and an Integer value. The value doubles as the
 * entity identity through getIdentify, which Jackson leaves out, and unknown JSON fields are
 * ignored.
 */
package com.elberix.android.preference.model;

import com.elberix.android.core.model.Entity;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Option extends Entity {

	private static final long serialVersionUID = 2958326161073342718L;

	private String name;
	private Integer value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getValue() {
		return value;
	}

	public void setValue(Integer value) {
		this.value = value;
	}

	@JsonIgnore
	@Override
	public Object getIdentify() {
		return value;
	}
}
