package com.elberix.android.dialog.model;

import com.elberix.android.core.model.Entity;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Only a type argument of Result so far; no fields are read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Dialog extends Entity {

	private static final long serialVersionUID = 4471909281164637058L;

	@JsonIgnore
	@Override
	public Object getIdentify() {
		return null;
	}
}
