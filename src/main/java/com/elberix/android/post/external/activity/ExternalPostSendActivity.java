/*
 * Composes a post about an external place passed as the "externalPost" extra. The page shows the
 * place's name and address, loads its photo when a URL is present, lets the user pick or clear a
 * date, and takes an optional note. The page's send button and the navigation-bar finish button
 * both call submitClick(), which fills the shared Post with the place, content and link, hands it
 * to SubmitPostTask with the loaded photo, and records an analytics event. A non-cancelable
 * progress dialog stays up until the photo load finishes, or is dismissed at once when there is no
 * photo URL.
 */
package com.elberix.android.post.external.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.stat.UmengEvent;
import com.elberix.android.core.utils.DialogUtils;
import com.elberix.android.core.utils.ImageUtils;
import com.elberix.android.core.utils.StringUtil;
import com.elberix.android.core.utils.TextTruncateUtil;
import com.elberix.android.core.widget.image.ImageLoaderCallback;
import com.elberix.android.core.widget.image.ImageViewLoader;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.post.external.model.ExternalPost;
import com.elberix.android.post.model.Post;
import com.elberix.android.post.task.SubmitPostTask;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.springframework.util.StringUtils;

public class ExternalPostSendActivity extends NavigationActivity {
	private ExternalPost externalPost;
	private EditText contentText;
	/**
	 * The full-size photo from the loader, null until it arrives or when the place has no photo;
	 * it is passed to SubmitPostTask unchanged.
	 */
	private Bitmap postImage;
	/**
	 * A single Post is filled by both the date picker and submitClick, so repeated submits reuse
	 * the same object.
	 */
	private Post post = new Post();
	private ProgressDialog progressDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		externalPost = (ExternalPost) getIntent().getSerializableExtra(
				"externalPost");
		getNavigationBar().setBarTitle(
				getResources().getString(R.string.send_post_title));
		setNavContentView(R.layout.page_external_post_send);
		Button finish = setRightFinishButton();
		finish.setText(getResources().getString(
				R.string.send_post_finish_button));
		getNavigationBar().setRightView(finish);
		final TextView postPrefixView = (TextView) findViewById(R.id.external_send_post_prefix);
		final ImageView postImageView = (ImageView) findViewById(R.id.post_image);
		final TextView postPlaceView = (TextView) findViewById(R.id.post_place_text);
		final TextView postTimeView = (TextView) findViewById(R.id.post_time_text);
		final TextView postTimeTipView = (TextView) findViewById(R.id.post_time_text_tip);
		Button sendBtn = (Button) findViewById(R.id.external_post_send_jz_btn);
		RelativeLayout timeLayout = (RelativeLayout) findViewById(R.id.idea_time_layout);
		contentText = (EditText) findViewById(R.id.post_content);
		// Cancelable is false, so the dialog stays until one of the dismiss calls below.
		progressDialog = ProgressDialog.show(this, getResources().getString(
				R.string.loading), getResources().getString(
				R.string.please_wait), true, false);
		if (StringUtils.hasText(externalPost.getPhotoUrl())) {
			ImageViewLoader imageLoader = ImageViewLoader.getInstance(this);
			imageLoader.fetchImage(externalPost.getPhotoUrl(),
					R.drawable.load_pic_s, postImageView,
					new ImageLoaderCallback() {
						@Override
						public void imageLoaderFinish(Bitmap bitmap) {
							// Only the preview is scaled and cut to 110 by 70 by
							// zoomWidthCutMiddle; the uncropped bitmap is kept for SubmitPostTask.
							if (bitmap != null) {
								Bitmap zoomBitmap = ImageUtils
										.zoomWidthCutMiddle(bitmap, 110, 70,
												ExternalPostSendActivity.this);
								postImageView.setImageBitmap(zoomBitmap);
								postImage = bitmap;
							}
							// The dialog is dismissed whether or not a bitmap arrived, so a failed
							// load still frees the page.
							if (progressDialog != null) {
								progressDialog.dismiss();
							}
						}
					});
		} else {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
		// The format string takes the place name as its argument.
		postPrefixView.setText(getResources().getString(
				R.string.external_post_send_content_prefix,
				externalPost.getName()));
		postPlaceView.setText(externalPost.getAddress());

		timeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogUtils.showDateDialog(ExternalPostSendActivity.this,
						post.getDate(), new DatePickerDialog.OnDateSetListener() {
							@Override
							public void onDateSet(DatePicker view, int year,
									int monthOfYear, int dayOfMonth) {
								// monthOfYear is zero-based, hence the +1, and nothing is
								// zero-padded: with monthOfYear 2 and dayOfMonth 5 the string ends
								// in "-3-5".
								String dateStr = year + "-" + (monthOfYear + 1)
										+ "-" + dayOfMonth;
								postTimeView.setText(dateStr);
								post.setDate(dateStr);
								postTimeView.setVisibility(View.VISIBLE);
								postTimeTipView.setVisibility(View.GONE);
							}
						}, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// This second listener clears the date: the post's date is set to
								// null and the hint view is shown again.
								postTimeView.setText(getResources().getString(
										R.string.external_post_send_select_time_tip));
								post.setDate(null);
								postTimeTipView.setVisibility(View.VISIBLE);
								postTimeView.setVisibility(View.GONE);
							}
						});
			}
		});

		sendBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitClick();
			}
		});

		finish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitClick();
			}
		});
	}

	public void submitClick() {
		// Length is measured with chineseLength. An address longer than 100 by that measure is cut
		// to 100 with an empty suffix instead of being rejected.
		int placeLength = StringUtil.chineseLength(externalPost.getAddress());
		if (placeLength > 100) {
			post.setPlace(TextTruncateUtil.truncate(
					externalPost.getAddress()
					, 100, ""));
		} else {
			post.setPlace(externalPost.getAddress());
		}
		String content = contentText.getText().toString();
		int contentLength = StringUtil.chineseLength(content);
		// The note is treated differently from the address: above 100 it is rejected with an error
		// dialog, and nothing is sent.
		if (contentLength > 100) {
			DialogUtils
					.showErrorDialog(
							ExternalPostSendActivity.this,
							R.string.send_external_post_content_length_invalid_error);
			return;
		} else {
			if (StringUtils.hasText(content)) {
				// A note gets a leading full-width comma so it continues the template text; an
				// empty note adds nothing.
				content = "，" + content;
			}
			// The template takes the place name and the note, which may be an empty string.
			post.setContent(getResources().getString(
					R.string.external_post_send_content, externalPost.getName(), content));
			post.setLink(externalPost.getExternalPostUrl());
			// The photo may be null when the place had no photo or the load failed.
			new SubmitPostTask(ExternalPostSendActivity.this, post, postImage)
					.submit();
			Map<String, String> eventValues = new HashMap<String, String>();
			// hasPostscript uses the raw length rather than hasText, so a whitespace-only note
			// also counts as true.
			eventValues.put("hasPostscript", String.valueOf(contentLength > 0));
			MobclickAgent.onEvent(ExternalPostSendActivity.this,
					UmengEvent.SEND_EXTERNAL_POST, eventValues);
		}
	}
}
