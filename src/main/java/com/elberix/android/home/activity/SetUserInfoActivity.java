/*
 * Edits a clone of the cached user: the nickname field, the gender group and a logo picked from
 * the album each write into user and call changed(). changed() sets isUpdate and enables the
 * finish button once a subclass has assigned it. validation() checks, in order, that the nickname
 * is present, that it is not too long and that a gender is set, and shows the first failing
 * message. Subclasses can swap the layout through getNavContentViewLayout(), but it must keep the
 * ids looked up here.
 */
package com.elberix.android.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.elberix.android.R;
import com.elberix.android.core.activity.ActivityCode;
import com.elberix.android.core.utils.DialogUtils;
import com.elberix.android.core.utils.StringUtil;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.home.helper.impl.UserViewHelper;
import com.elberix.android.passport.data.UserCacheManager;
import com.elberix.android.passport.model.User;

import java.io.IOException;
import java.io.InputStream;

import org.springframework.util.StringUtils;

/**
 * The profile form (nickname, gender, logo from the album) on a copy of the cached user.
 * Subclasses set finish; any edit sets isUpdate and enables it.
 */
public class SetUserInfoActivity extends NavigationActivity {

	protected User user;

	/**
	 * This stays null unless a subclass assigns it; changed() skips it while it is null.
	 */
	protected Button finish;

	private ImageView logoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavContentView(getNavContentViewLayout());
		// Setters called on the clone change the clone, not the object held by the cache.
		user = UserCacheManager.getUserCache(this).getUserHome().getUserView().clone();

		EditText nicknameText = (EditText) findViewById(R.id.nickname);
		// The stored nickname is set before the watcher is added, so filling the field does not
		// count as an edit.
		nicknameText.setText(user.getNickname());
		nicknameText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The text is trimmed, so "  Tom " is stored as "Tom", and whitespace-only input
				// becomes empty and fails validation.
				user.setNickname(s.toString().trim());
				changed();
			}
		});

		// first = boy (1), second = girl (2)
		RadioGroup genderGroup = (RadioGroup) findViewById(R.id.select_layout);
		// Gender 0 means unset and leaves both buttons unchecked. The check happens before the
		// listener is attached, so it is not counted as an edit.
		if (user.getGender() > 0) {
			genderGroup.check(user.getGender() == 1 ? R.id.first : R.id.second);
		}
		genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any checked id other than the first is stored as 2.
				user.setGender(checkedId == R.id.first ? 1 : 2);
				changed();
			}
		});

		logoView = (ImageView) findViewById(R.id.user_logo);
		new UserViewHelper().showUserLogo(this, user, logoView, 80, 80);
		logoView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_PICK);
				intent.setType("image/*");
				// The picked image comes back in onActivityResult with this request code.
				pushIntentForResult(intent, ActivityCode.RequestCode.ALBUM_REQUEST_CODE);
			}
		});
	}

	protected int getNavContentViewLayout() {
		return R.layout.page_home_setting;
	}

	private void changed() {
		isUpdate = true;
		if (finish != null) {
			finish.setEnabled(true);
		}
	}

	protected boolean validation() {
		int error = 0;
		// hasText is false for null, empty or whitespace-only text.
		if (!StringUtils.hasText(user.getNickname())) {
			error = R.string.nickname_is_null_error;
		} else if (StringUtil.chineseLength(user.getNickname()) > 20) {
			error = R.string.nickname_too_long_error;
		} else if (user.getGender() == 0) {
			error = R.string.user_gender_is_null_error;
		}
		// 0 means every check passed; when a check fails, only the first failing check's message
		// is shown.
		if (error != 0) {
			DialogUtils.showErrorDialog(this, error);
			return false;
		}
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks, other request codes and results without a uri all leave the form
		// unchanged.
		if (requestCode != ActivityCode.RequestCode.ALBUM_REQUEST_CODE || resultCode != RESULT_OK
				|| data == null || data.getData() == null) {
			return;
		}
		Bitmap bitmap = null;
		try {
			InputStream in = getContentResolver().openInputStream(data.getData());
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (IOException e) {
			Log.e(getClass().getSimpleName(), "read logo error.", e);
		}
		// bitmap stays null both when reading fails and when decodeStream cannot decode the data,
		// and both cases show the same error.
		if (bitmap == null) {
			DialogUtils.showErrorDialog(this, R.string.select_pic_error);
		} else {
			user.setLogoBitmap(bitmap);
			logoView.setImageBitmap(bitmap);
			changed();
		}
	}
}
