/*
 * Loads the address held in the static MainActivity.path into a WebView with JavaScript enabled.
 * The path is read once in onCreate, so callers must set it before starting this activity.
 */
package com.dortelor.megaofis;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.analytics.tracking.android.EasyTracker;

/**
 * Shows the page whose address the caller put in MainActivity.path, following links inside.
 */
public class seyret extends Activity {

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.seyret);
		WebView web = (WebView) findViewById(R.id.webView);
		web.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps followed links inside this WebView instead of handing them
		// to another app.
		web.setWebViewClient(new WebViewClient());
		web.loadUrl(MainActivity.path);
	}
}
