/*
 * Sort choices, each carrying the lowercase key string returned by getName.
 */
package com.elberix.android.post.external.bean;

public enum ExternalPostSort {

	NEAR("near"), RATING("rating");
	private String name;

	ExternalPostSort(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
