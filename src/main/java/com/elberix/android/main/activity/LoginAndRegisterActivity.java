/*
 * Checks the form on either button, then runs ProfileService's login or register inside a
 * ProgressTask. It moves to MainTabActivity and closes itself when the task reports success.
 * Account and nickname are trimmed, the password is not. Register also sends the nickname, which
 * is not checked and may be empty.
 */
package com.elberix.android.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.elberix.android.R;
import com.elberix.android.core.task.ProgressTask;
import com.elberix.android.core.task.TaskCallback;
import com.elberix.android.core.utils.DialogUtils;
import com.elberix.android.passport.exception.ProfileException;
import com.elberix.android.passport.service.impl.ProfileService;

import org.springframework.util.StringUtils;

/**
 * Login with account and password, or register with a nickname too; both lead to the main tabs.
 */
public class LoginAndRegisterActivity extends Activity {

	private EditText accountInput;
	private EditText pwdInput;
	private EditText nicknameInput;

	/**
	 * One service for the screen's lifetime, shared by both buttons.
	 */
	private ProfileService profileService = new ProfileService();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_login_register);
		accountInput = (EditText) findViewById(R.id.account);
		pwdInput = (EditText) findViewById(R.id.edit_input);
		nicknameInput = (EditText) findViewById(R.id.nickname);
		findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit(false);
			}
		});
		findViewById(R.id.register_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit(true);
			}
		});
	}

	private void submit(final boolean register) {
		final String account = accountInput.getText().toString().trim();
		final String password = pwdInput.getText().toString();
		final String nickname = nicknameInput.getText().toString().trim();
		if (!StringUtils.hasText(account)) {
			DialogUtils.showErrorDialog(this, R.string.login_account_is_null_error);
			return;
		}
		// The length counts spaces too, since the password is untrimmed: 5 characters are
		// rejected, 6 through 16 pass.
		if (password.length() < 6 || password.length() > 16) {
			DialogUtils.showErrorDialog(this, R.string.pwd_length_invalid_error);
			return;
		}
		new ProgressTask(this, new TaskCallback() {
			@Override
			public String doInBackground() {
				// Returns null when the call went through and the exception's message otherwise,
				// as the task's result.
				try {
					if (register) {
						profileService.register(LoginAndRegisterActivity.this, account, password, nickname);
					} else {
						profileService.login(LoginAndRegisterActivity.this, account, password);
					}
				} catch (ProfileException e) {
					return e.getMessage();
				}
				return null;
			}

			@Override
			public void successCallback() {
				startActivity(new Intent(LoginAndRegisterActivity.this, MainTabActivity.class));
				// Finished so that Back from the main tabs does not return to this form.
				finish();
			}
		}, false).execute();
	}
}
