package com.elberix.android.common.model;

import com.elberix.android.core.model.Entity;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Only a type argument of Result so far; no fields are read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProvinceCity extends Entity {

	private static final long serialVersionUID = -1180529432078335417L;

	@JsonIgnore
	@Override
	public Object getIdentify() {
		return null;
	}
}
