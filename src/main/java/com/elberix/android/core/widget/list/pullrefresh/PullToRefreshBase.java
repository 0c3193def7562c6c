/*
 * Wraps a view built by the subclass in a vertical layout and watches each touch gesture as it
 * passes through dispatchTouchEvent. A gesture that starts while isReadyForPullDown() holds, and
 * ends more than 60 dp lower while it still holds, calls the listener's onPullDownToRefresh
 * through pullDown(). Nothing in this class calls pullUp(); only subclasses can call it. Events
 * are always passed on, so the wrapped view still scrolls as usual.
 */
package com.elberix.android.core.widget.list.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.elberix.android.core.utils.UIUtil;

/**
 * Holds a refreshable view; a pull down while it shows its top asks the listener for a refresh.
 */
public abstract class PullToRefreshBase<V extends View> extends LinearLayout {

	public static class OnRefreshListener2<V extends View> {
		public void onPullDownToRefresh(PullToRefreshBase<V> refreshView) {
		}

		public void onPullUpToRefresh(PullToRefreshBase<V> refreshView) {
		}
	}

	protected V refreshableView;
	private OnRefreshListener2<V> refreshListener;
	/**
	 * -1 marks a gesture that did not start at the top, so ACTION_UP ignores it.
	 */
	private float downY = -1;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// This runs inside the superclass constructor, before the subclass's own field
		// initializers, so createRefreshableView must not depend on them.
		refreshableView = createRefreshableView(context, attrs);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
	}

	protected abstract V createRefreshableView(Context context, AttributeSet attrs);

	protected abstract boolean isReadyForPullDown();

	public V getRefreshableView() {
		return refreshableView;
	}

	public void setOnRefreshListener(OnRefreshListener2<V> listener) {
		this.refreshListener = listener;
	}

	protected void pullDown() {
		if (refreshListener != null) {
			refreshListener.onPullDownToRefresh(this);
		}
	}

	protected void pullUp() {
		if (refreshListener != null) {
			refreshListener.onPullUpToRefresh(this);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = isReadyForPullDown() ? ev.getY() : -1;
			break;
		case MotionEvent.ACTION_UP:
			// Readiness is checked again so a view that was scrolled away from its top during the
			// gesture does not refresh. For example, if the 60 dp threshold comes to 120 px, a
			// down at y=100 and an up at y=250 (150 px) refreshes, but an up at y=200 does not.
			if (downY >= 0 && ev.getY() - downY > UIUtil.dip2px(getContext(), 60)
					&& isReadyForPullDown()) {
				pullDown();
			}
			downY = -1;
			break;
		default:
			break;
		}
		// Events are never consumed here, so the wrapped view gets every one of them.
		return super.dispatchTouchEvent(ev);
	}
}
