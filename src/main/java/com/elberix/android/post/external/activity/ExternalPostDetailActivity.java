/*
 * Shows the web page of the ExternalPost from the "externalPost" extra, with the post's name as
 * the title. A progress bar is hidden once a page finishes loading. The send button passes the
 * same ExternalPost to ExternalPostSendActivity, opened for a result with request code 1.
 */
package com.elberix.android.post.external.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.elberix.android.R;
import com.elberix.android.core.utils.JzUtils;
import com.elberix.android.core.widget.navigation.app.NavigationActivity;
import com.elberix.android.post.external.model.ExternalPost;

/**
 * Shows an external place's page and opens the composer for a post about it.
 */
public class ExternalPostDetailActivity extends NavigationActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavContentView(R.layout.page_external_post_detail);
		final ExternalPost externalPost = (ExternalPost) getIntent()
				.getSerializableExtra("externalPost");
		getNavigationBar().setBarTitle(externalPost.getName());
		final View proBar = findViewById(R.id.pro_bar);
		WebView webView = (WebView) findViewById(R.id.web_view);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// Hidden on the first finished load and never shown again, so later navigation
				// inside the page shows no progress.
				proBar.setVisibility(View.GONE);
			}
		});
		// The page address is built from the post's URL by JzUtils.getImageUrl, the same helper
		// that builds image addresses.
		webView.loadUrl(JzUtils.getImageUrl(externalPost.getExternalPostUrl()));
		Button sendBtn = (Button) findViewById(R.id.external_post_send_jz_btn);
		sendBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ExternalPostDetailActivity.this,
						ExternalPostSendActivity.class);
				intent.putExtra("externalPost", externalPost);
				pushIntentForResult(intent, 1);
			}
		});
	}
}
