/*
 * Keeps the rows in Data's list and the last loaded page in Pager; subclasses supply getView.
 * pushDatas, addDatas and deleteData change the list and then call notifyDataSetChanged so the
 * list view redraws. Changes made directly to data's list need that call too.
 */
package com.elberix.android.core.widget.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over pages of rows; item ids are the positions.
 */
public abstract class PageAdapter<T> extends BaseAdapter {

	protected LayoutInflater inflater;
	protected Context mContext;
	protected Data<T> data = new Data<T>();
	private Pager pager = new Pager();

	public PageAdapter(Context mContext) {
		this.mContext = mContext;
		this.inflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		return data.getCount();
	}

	@Override
	public Object getItem(int position) {
		// Throws IndexOutOfBoundsException for a position outside the rows.
		return data.getDatas().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Replaces the rows.
	 */
	public void pushDatas(List<T> datas) {
		data.datas.clear();
		// Going through addDatas gives a single notifyDataSetChanged; a null list leaves the rows
		// empty.
		addDatas(datas);
	}

	/**
	 * Appends the rows.
	 */
	public void addDatas(List<T> datas) {
		if (datas != null) {
			data.datas.addAll(datas);
		}
		notifyDataSetChanged();
	}

	public void deleteData(int position) {
		// Removes by index, so the rows after it each shift down by one position.
		data.datas.remove(position);
		notifyDataSetChanged();
	}

	public Pager getPager() {
		return pager;
	}

	public static class Data<T> {
		private List<T> datas = new ArrayList<T>();

		public List<T> getDatas() {
			return datas;
		}

		public int getCount() {
			return datas.size();
		}
	}

	public static class Pager {
		/**
		 * Stays 0 until GetDataTask sets it.
		 */
		private int currentPage;

		public int getCurrentPage() {
			return currentPage;
		}

		public void setCurrentPage(int currentPage) {
			this.currentPage = currentPage;
		}
	}
}
