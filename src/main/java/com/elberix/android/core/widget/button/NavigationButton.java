/*
 * A Button created in code whose text is set to the back label when it is constructed.
 */
package com.elberix.android.core.widget.button;

import android.content.Context;
import android.widget.Button;

import com.elberix.android.R;

/**
 * The navigation bar's back button.
 */
public class NavigationButton extends Button {

	public NavigationButton(Context context) {
		super(context);
		setText(R.string.authorize_back);
	}
}
