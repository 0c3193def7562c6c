package com.elberix.android.dialog.model;

import com.elberix.android.core.model.Entity;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Only a type argument of Result so far; no fields are read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DialogContent extends Entity {

	private static final long serialVersionUID = -7370216158300921513L;

	@JsonIgnore
	@Override
	public Object getIdentify() {
		return null;
	}
}
