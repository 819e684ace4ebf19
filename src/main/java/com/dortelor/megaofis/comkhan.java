package com.dortelor.megaofis;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

/**
 * Acme contact screen: puts the company's address, e-mail and phone number in MainActivity's
 * adres, email and number, and shows them. com_2 does the same with Globex's.
 */
public class comkhan extends Activity {
	/** Address, e-mail and phone number, in that order. */
	String[] iletisim = {"Acme Plaza No:1, Şişli, İstanbul", "iletisim@acme.example", "0212 555 01 01"};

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
		setContentView(R.layout.iletisim);
		MainActivity.adres = iletisim[0];
		MainActivity.email = iletisim[1];
		MainActivity.number = iletisim[2];
		((TextView) findViewById(R.id.adres)).setText(MainActivity.adres);
		((TextView) findViewById(R.id.email)).setText(MainActivity.email);
		((TextView) findViewById(R.id.number)).setText(MainActivity.number);
	}
}
