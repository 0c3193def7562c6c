/*
 * Lets the user write a new post, or edit the post given in a "post" extra. One post object fills
 * the inputs and is changed directly by the date dialog. On finish it takes the trimmed purpose,
 * content and place and is handed to SubmitPostTask. Title and button text depend on whether a
 * post was given.
 */
package com.elberix.android.post.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.elberix.android.R;
import com.elberix.android.core.utils.DialogUtils;
import com.elberix.android.core.utils.StringUtil;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.post.model.Post;
import com.elberix.android.post.task.SubmitPostTask;

import org.springframework.util.StringUtils;

/**
 * Writes a post (purpose, content, place, date); with a "post" extra it edits that post.
 */
public class SendPostActivity extends NavigationActivity {

	/**
	 * Either the post from the extra or a new empty one; the date dialog writes into it at once,
	 * the text fields only on finish.
	 */
	private Post post;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavContentView(R.layout.page_send_post);
		post = (Post) getIntent().getSerializableExtra("post");
		boolean modify = post != null;
		if (!modify) {
			post = new Post();
		}
		getNavigationBar().setBarTitle(
				getResources().getString(modify ? R.string.modify_post_title : R.string.send_post_title));
		Button finish = setRightFinishButton();
		finish.setText(modify ? R.string.modify_post_finish_button : R.string.send_post_finish_button);

		final EditText purposeText = (EditText) findViewById(R.id.edit_input);
		final EditText contentText = (EditText) findViewById(R.id.post_content);
		final EditText placeText = (EditText) findViewById(R.id.post_place_text);
		final TextView timeView = (TextView) findViewById(R.id.post_time_text);
		purposeText.setText(post.getPurpose());
		contentText.setText(post.getContent());
		placeText.setText(post.getPlace());
		timeView.setText(post.getDate());

		timeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogUtils.showDateDialog(SendPostActivity.this, post.getDate(),
						new DatePickerDialog.OnDateSetListener() {
							@Override
							public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
								// DatePicker months count from 0, hence the +1. Month index 0
								// becomes 01, and days below 10 get a leading zero, giving the
								// yyyy-MM-dd form of Post.date.
								post.setDate(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
								timeView.setText(post.getDate());
							}
						}, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// The dialog's other button clears the date, leaving the post with
								// none.
								post.setDate(null);
								timeView.setText(null);
							}
						});
			}
		});

		finish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String purpose = purposeText.getText().toString().trim();
				String content = contentText.getText().toString().trim();
				String place = placeText.getText().toString().trim();
				// Zero means no error. The checks run in order and only the first failure is
				// shown.
				int error = 0;
				if (!StringUtils.hasText(purpose)) {
					error = R.string.send_post_category_is_null_error;
				} else if (!StringUtils.hasText(content)) {
					error = R.string.none_post_content;
				} else if (StringUtil.chineseLength(content) > 280) {
					error = R.string.send_post_content_length_invalid_error;
				} else if (StringUtil.chineseLength(place) > 100) {
					error = R.string.send_post_place_length_invalid_error;
				}
				if (error != 0) {
					DialogUtils.showErrorDialog(SendPostActivity.this, error);
					return;
				}
				// Fields are written only after every check passes, so a refused attempt leaves
				// the post unchanged.
				post.setPurpose(purpose);
				post.setContent(content);
				post.setPlace(place);
				new SubmitPostTask(SendPostActivity.this, post, null).submit();
			}
		});
	}
}
