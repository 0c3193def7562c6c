/*
 * Edits a free-text preference answer. onCreate shows the inherited preference's tip as the hint
 * and its first stored answer as the text. saveOnClick checks the typed text's length before
 * writing it back. A true return means the answer was stored; false means an error dialog was
 * shown and the preference was left unchanged.
 */
package com.elberix.android.preference.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.elberix.android.R;
import com.elberix.android.core.utils.DialogUtils;
import com.elberix.android.core.utils.StringUtil;

public class PreferenceTextareaActivity extends EditePreferenceActivity {

	private EditText textView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavContentView(R.layout.page_setting_textarea_preference);
		initDescription();
		textView = (EditText) findViewById(R.id.text_view);
		textView.setHint(preference.getTip());
		// Only the first answer element is shown; a null or empty answer array leaves the field
		// blank with just the hint.
		if(preference.getAnswer() != null && preference.getAnswer().length > 0) {
			textView.setText(preference.getAnswer()[0]);
		}
	}
	
	@Override
	protected boolean saveOnClick() {
		boolean result = false;
		String answer = textView.getText().toString();
		int answerLength = StringUtil.chineseLength(answer);
		// The length comes from StringUtil.chineseLength and is checked against both bounds. Too
		// short shows the empty-answer error; too long shows the invalid error with half the
		// maximum in the message. Only in-range text is kept, as a one-element answer array and as
		// the display text.
		if(answerLength < preference.getMinValidationValue()) {
			DialogUtils.showErrorDialog(this, R.string.preference_answer_is_null);
		} else if(answerLength > preference.getMaxValidationValue()) {
			DialogUtils.showErrorDialog(this, 
					getResources().getString(R.string.preference_answer_invalid_error, preference.getMaxValidationValue() / 2));
		} else {
			preference.setAnswer(new String[] { answer });
			preference.setDisplayAnswer(answer);
			result = true;
		}
		return result;
	}
	
}
