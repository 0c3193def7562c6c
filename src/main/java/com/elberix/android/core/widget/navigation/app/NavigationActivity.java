/*
 * Builds each screen's content as a vertical root layout: a NavigationBar first, then the layout a
 * subclass adds through setNavContentView() after super.onCreate(). A screen that has no parent
 * activity gets a back button wired to backClickListener, which finishes the activity. The push
 * and pop helpers hand startActivity and finish to runOnUiThread, so background code can call
 * them.
 */
package com.elberix.android.core.widget.navigation.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.elberix.android.R;
import com.elberix.android.core.widget.button.NavigationButton;

/**
 * A screen with the navigation bar on top (back button on the left) and its layout below.
 */
public class NavigationActivity extends FragmentActivity {

	/**
	 * Unsaved changes on the screen.
	 */
	public boolean isUpdate;

	/**
	 * This is read in onCreate when the back button is built. A subclass must reassign it before
	 * super.onCreate for the button to use the replacement.
	 */
	protected View.OnClickListener backClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};

	private LinearLayout rootLayout;
	private NavigationBar navigationBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootLayout = new LinearLayout(this);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		navigationBar = new NavigationBar(this);
		// A tab's screen (it has a parent) has nothing to go back to.
		if (getParent() == null) {
			NavigationButton backButton = new NavigationButton(this);
			backButton.setOnClickListener(backClickListener);
			navigationBar.setLeftView(backButton);
		}
		rootLayout.addView(navigationBar, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		setContentView(rootLayout);
	}

	/**
	 * Puts the layout below the bar.
	 */
	public void setNavContentView(int layoutResID) {
		// Inflating against rootLayout without attaching resolves the layout's root params as
		// LinearLayout params. They are then replaced by height 0 and weight 1, so the content
		// fills whatever height the bar leaves.
		View content = getLayoutInflater().inflate(layoutResID, rootLayout, false);
		rootLayout.addView(content, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
	}

	public NavigationBar getNavigationBar() {
		return navigationBar;
	}

	public Button setRightFinishButton() {
		// The button is inflated with no parent, so layout_ attributes on its root are dropped and
		// the bar's right slot wraps it instead; any earlier right view is replaced.
		Button button = (Button) getLayoutInflater().inflate(R.layout.button_finish, null);
		navigationBar.setRightView(button);
		return button;
	}

	public void pushIntent(final Intent intent) {
		// runOnUiThread runs the task at once on the UI thread and posts it from any other thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				startActivity(intent);
			}
		});
	}

	public void pushIntentForResult(final Intent intent, final int requestCode) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				startActivityForResult(intent, requestCode);
			}
		});
	}

	/**
	 * Closes the screen; may be called off the UI thread.
	 */
	public void popIntent() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		});
	}

	public void openKeyboard(View view) {
		// The view is focused first because the input method is shown for the focused view;
		// SHOW_IMPLICIT marks the request as not made explicitly by the user.
		view.requestFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
	}
}
