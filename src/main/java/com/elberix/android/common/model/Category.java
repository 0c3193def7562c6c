package com.elberix.android.common.model;

import com.elberix.android.core.model.Entity;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Only a type argument of Result so far; no fields are read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Category extends Entity {

	private static final long serialVersionUID = 6240185236649271304L;

	@JsonIgnore
	@Override
	public Object getIdentify() {
		return null;
	}
}
