/*
 * Holds one page of list rows decoded from JSON, together with its page number.
 */
package com.elberix.android.core.model;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One page of a list answer; pages start at 1.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PageList<T> implements Serializable {

	private static final long serialVersionUID = 3581264712540954851L;

	private List<T> list;
	/**
	 * GetDataTask treats a value of 1 or less as the first page and replaces the rows; higher
	 * values append.
	 */
	private int currentPage;

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
}
