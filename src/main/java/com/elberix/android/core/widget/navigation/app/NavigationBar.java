/*
 * Lays out a horizontal bar with a fixed blue background and a minimum height of 48 dp. Its
 * children, in order, are a left frame, a centered single-line white title and a right frame. The
 * title has width 0 and weight 1, so it takes all the space the two frames leave and stays between
 * them. Each slot holds at most one view: setting a slot replaces its view, and null empties it.
 */
package com.elberix.android.core.widget.navigation.app;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.utils.UIUtil;

/**
 * The bar on top of a NavigationActivity: left view, title, right view.
 */
public class NavigationBar extends LinearLayout {

	private FrameLayout leftLayout;
	private TextView titleView;
	private FrameLayout rightLayout;

	public NavigationBar(Context context) {
		super(context);
		// The fixed ids let the activity find the bar and its title with findViewById.
		setId(R.id.navigationBar);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setBackgroundColor(Color.rgb(0x2e, 0x6d, 0xb4));
		setMinimumHeight(UIUtil.dip2px(context, 48));
		leftLayout = new FrameLayout(context);
		addView(leftLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		titleView = new TextView(context);
		titleView.setId(R.id.title);
		titleView.setTextColor(Color.WHITE);
		titleView.setTextSize(18);
		titleView.setGravity(Gravity.CENTER);
		titleView.setSingleLine(true);
		addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		rightLayout = new FrameLayout(context);
		addView(rightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public void setBarTitle(CharSequence title) {
		titleView.setText(title);
	}

	public void setLeftView(View view) {
		setSlot(leftLayout, view);
	}

	public void setRightView(View view) {
		setSlot(rightLayout, view);
	}

	private void setSlot(FrameLayout slot, View view) {
		// Clearing before adding keeps each slot to one view and makes null mean empty.
		slot.removeAllViews();
		if (view != null) {
			slot.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT));
		}
	}
}
