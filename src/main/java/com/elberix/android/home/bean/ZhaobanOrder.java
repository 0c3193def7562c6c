/*
 * Names three list orderings, each carrying a lowercase key returned by getName.
 */
package com.elberix.android.home.bean;

public enum ZhaobanOrder {
	ONLINE("online"), NEW("new"), NEARBY("nearby");

	private String name;

	private ZhaobanOrder(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
