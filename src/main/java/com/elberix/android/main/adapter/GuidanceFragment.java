/*
 * Builds one full-screen page of the guide in code: a RelativeLayout with the guidance background
 * colour and one image chosen by the index argument. The last page, index 3, also gets a button
 * that records the guide as complete through GuidanceService. It then opens MainTabActivity or
 * LoginAndRegisterActivity depending on UserCacheManager's login state and finishes the host
 * activity. INDEX_KEY is the argument key the creator must set.
 */
package com.elberix.android.main.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.elberix.android.R;
import com.elberix.android.core.utils.ImageUtils;
import com.elberix.android.core.utils.UIUtil;
import com.elberix.android.main.activity.LoginAndRegisterActivity;
import com.elberix.android.main.activity.MainTabActivity;
import com.elberix.android.main.service.impl.GuidanceService;
import com.elberix.android.passport.data.UserCacheManager;

public final class GuidanceFragment extends Fragment {
	static final String INDEX_KEY = "index";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// getArguments() must be non-null. A missing INDEX_KEY reads as 0, the first page, and an
		// index outside 0 to 3 leaves the image empty.
		int index = getArguments().getInt(INDEX_KEY);
		RelativeLayout resultWrap = new RelativeLayout(getActivity());
		LayoutParams resultWrapParams = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		resultWrap.setLayoutParams(resultWrapParams);
		resultWrap.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);

		resultWrap.setBackgroundColor(getResources().getColor(
				R.color.guidance_bg_color));
		RelativeLayout.LayoutParams guidanceImageLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		ImageView guidanceImage = new ImageView(getActivity());
		guidanceImage.setLayoutParams(guidanceImageLayoutParams);
		// The MATRIX scale type draws the bitmap from the top-left without further scaling, so
		// on-screen size depends on the bitmap ImageUtils.getZoomWidthCutBelow produces for the
		// activity.
		guidanceImage.setScaleType(ScaleType.MATRIX);
		// The image is added before the button, so the button, added later, draws on top of it in
		// the RelativeLayout.
		resultWrap.addView(guidanceImage);
		switch (index) {
		case 0:
			guidanceImage.setImageBitmap(ImageUtils.getZoomWidthCutBelow(
					getResources().getDrawable(R.drawable.yd1), getActivity()));
			break;
		case 1:
			guidanceImage.setImageBitmap(ImageUtils.getZoomWidthCutBelow(
					getResources().getDrawable(R.drawable.yd2), getActivity()));
			break;
		case 2:
			guidanceImage.setImageBitmap(ImageUtils.getZoomWidthCutBelow(
					getResources().getDrawable(R.drawable.yd3), getActivity()));
			break;
		case 3:
			guidanceImage.setImageBitmap(ImageUtils.getZoomWidthCutBelow(
					getResources().getDrawable(R.drawable.yd4), getActivity()));
			Button button = new Button(getActivity());
			button.setBackgroundResource(R.drawable.guidance_selector_button);
			RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// The button is bottom-aligned and centred horizontally, with its bottom margin taken
			// from UIUtil.dip2px for 40.0F.
			buttonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			buttonLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			buttonLayoutParams
					.setMargins(
							-1,
							-1,
							-1,
							UIUtil.dip2px(
									getActivity(),
									40.0F));
			button.setLayoutParams(buttonLayoutParams);
			resultWrap.addView(button);
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Guide completion is recorded before navigating. finish() then removes the
					// guide activity from the back stack, so Back does not return to it.
					new GuidanceService().completeGuide(getActivity());
					if (UserCacheManager.getUserCache(getActivity())
							.hasLogin()) {
						startActivity(new Intent(getActivity(),
								MainTabActivity.class));
					} else {
						startActivity(new Intent(getActivity(),
								LoginAndRegisterActivity.class));
					}
					getActivity().finish();
				}
			});
			break;
		}
		return resultWrap;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		setUserVisibleHint(true);
	}
}
