/*
 * Base class for serializable, cloneable models, each of which supplies an identifying key.
 */
package com.elberix.android.core.model;

import java.io.Serializable;

public abstract class Entity implements Serializable,Cloneable {

	private static final long serialVersionUID = -6050150149915565832L;
	
	public abstract Object getIdentify();

}
