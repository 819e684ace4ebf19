/*
 * Pictures screen that reports its start and stop to the analytics tracker. Its leader button sets
 * the static MainActivity.listekontrol to 5 and then starts Liste.
 */
package com.dortelor.megaofis;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.analytics.tracking.android.EasyTracker;

/**
 * Pictures screen. Its button opens the leader list: Liste with listekontrol 5, whose back key
 * returns here.
 */
public class resimlerim extends Activity {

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
		setContentView(R.layout.resimlerim);
		Button liderler = (Button) findViewById(R.id.liderler);
		liderler.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The flag is set before startActivity. ListeTest shows that with 5, Liste lists
				// the leaders and its back key returns to this screen.
				MainActivity.listekontrol = 5;
				startActivity(new Intent(resimlerim.this, Liste.class));
			}
		});
	}
}
