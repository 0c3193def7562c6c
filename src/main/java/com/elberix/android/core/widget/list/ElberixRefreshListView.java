package com.elberix.android.core.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elberix.android.core.widget.list.pullrefresh.PullToRefreshBase;

/**
 * A paged ListView: pull down at the top asks for page 1, reaching the bottom for the next page.
 */
public class ElberixRefreshListView extends PullToRefreshBase<ListView> {

	private PageAdapter<?> pageAdapter;
	/**
	 * Row count when the bottom last asked for a page; the bottom asks again only after it changed.
	 */
	private int bottomCount = -1;

	public ElberixRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		refreshableView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
				if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
						&& totalItemCount != bottomCount) {
					bottomCount = totalItemCount;
					pullUp();
				}
			}
		});
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		return new ListView(context);
	}

	@Override
	protected boolean isReadyForPullDown() {
		return refreshableView.getChildCount() == 0
				|| (refreshableView.getFirstVisiblePosition() == 0 && refreshableView
						.getChildAt(0).getTop() >= refreshableView.getPaddingTop());
	}

	@Override
	protected void pullDown() {
		bottomCount = -1;
		super.pullDown();
	}

	/**
	 * Asks the listener for page 1.
	 */
	public void manualRefresh() {
		pullDown();
	}

	public void setAdapter(PageAdapter<?> adapter) {
		this.pageAdapter = adapter;
		refreshableView.setAdapter(adapter);
	}

	public PageAdapter<?> getPageAdapter() {
		return pageAdapter;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		refreshableView.setOnItemClickListener(listener);
	}

	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
		refreshableView.setOnItemLongClickListener(listener);
	}
}
