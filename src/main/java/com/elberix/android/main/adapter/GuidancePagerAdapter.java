/*
 * Supplies the guide pager in LaunchActivity with its pages, each a new GuidanceFragment told its
 * position through the INDEX_KEY argument.
 */
package com.elberix.android.main.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The four guide pages; page i is a GuidanceFragment with index i.
 */
public class GuidancePagerAdapter extends FragmentPagerAdapter {

	public GuidancePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only for a page it does not already hold.
		GuidanceFragment fragment = new GuidanceFragment();
		Bundle args = new Bundle();
		args.putInt(GuidanceFragment.INDEX_KEY, position);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		return 4;
	}
}
