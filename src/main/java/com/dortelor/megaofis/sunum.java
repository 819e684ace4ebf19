/*
 * Shows a full-screen landscape slideshow of drawable images that the user steps through with
 * forward and back buttons. The count field is the index of the image on screen and is shared by
 * both button listeners. A banner ad loads only when checkNet finds a connection. The ad view is
 * stored in MainActivity's static adView1 field. Analytics tracking and the screen wake lock both
 * start in onStart and stop in onStop. The Back key returns to MainActivity.
 */
package com.dortelor.megaofis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class sunum extends Activity{
	Bitmap bitmap;
	/**
	 * Index into sImg of the slide on screen; starts at 1 to match the image set in onCreate, and
	 * the buttons keep it between 1 and 23.
	 */
	int count = 1;
	ImageView img;
	@Override
    public void onStart() {
        super.onStart();
          EasyTracker easyTracker = EasyTracker.getInstance(this);
              easyTracker.activityStart(this);
          mWakeLock.acquire();
    }
 
  
    @Override
    public void onStop() {
        super.onStop();
          EasyTracker.getInstance(this).activityStop(this);
          mWakeLock.release();
    }
    /**
     * Sets the screen-name field "&cd" to info + ": " + word, then sends one app-view hit; for
     * example, ("video 3", "videolar") is sent as "videolar: video 3".
     */
    public void sendData(String word, String info){
		 Tracker izleme_kodu = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X");
	      
			
			izleme_kodu.set("&cd", info+": "+word);
			
			izleme_kodu.send(MapBuilder.createAppView().build());
   }
    public PowerManager.WakeLock mWakeLock;
    /**
     * Holds 24 entries: index 0 is the logo and 1 to 23 are the slides the buttons walk through,
     * so the bound 23 in the forward listener must change if entries are added.
     */
    private int[] sImg = {
    		R.drawable.logo,
    		R.drawable._1,
    		R.drawable._2,
    		R.drawable._3,
    		R.drawable._4,
    		R.drawable._5,
    		R.drawable._6,
    		R.drawable._7,
    		R.drawable._8,
    		R.drawable._9,
    		R.drawable._10,
    		R.drawable._11,
    		R.drawable._12,
    		R.drawable._13,
    		R.drawable._14,
    		R.drawable._15,
    		R.drawable._16,
    		R.drawable._17,
    		R.drawable._18,
    		R.drawable._19,
    		R.drawable._20,
    		R.drawable._21,
    		R.drawable._22,
    		R.drawable._23,
    };
    /**
     * Returns false when there is no active network or it is not connected or not available, and
     * in that case also shows a toast near the top, so each failed call warns the user.
     */
    public boolean checkNet(){
	    	boolean conn;
	    	ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
	    	NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
	    	if(netInfo == null || !netInfo.isConnected() || !netInfo.isAvailable()) {
	    	 conn = false;
	    	 
	    	 Toast toast = Toast.makeText(getApplicationContext(), "İnternet bağlantınızı kontrol ediniz!", Toast.LENGTH_SHORT);
			 toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 100);
			 toast.show();
	    	}
	    	else {
	    	 conn = true;
	    	 }
	    	return conn;
	    }
    /**
     * Requests an ad only when online; the found view is stored in MainActivity's static field, so
     * that field points at this screen's ad view afterwards.
     */
    public void reklamBaslat(){
    	if(checkNet()){
	        MainActivity.adView1	= (AdView)this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			MainActivity.adView1.loadAd(adRequest);
	        }
	        }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sunum);
        
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        reklamBaslat();
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
    	// Keeps the screen on, dimmed, while slides show. Not reference counted: onStop releases it
    	// and onStart acquires it again, so one release lets it go.
    	mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
    	mWakeLock.setReferenceCounted(false);
    	mWakeLock.acquire();
    	
        Button bileri = (Button) findViewById(R.id.buttonileri);
        Button bgeri = (Button) findViewById(R.id.buttongeri);
        img = (ImageView)findViewById(R.id.imageViewSunum);
        // Shows slide 1 first so the picture agrees with the starting value of count.
        img.setImageResource(sImg[1]);
        bileri.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			// Below 23, advance and show the next slide; at 23, show the last slide again and
			// toast the end message in the language chosen by MainActivity.dil, where 0 selects
			// the Turkish text.
			if(count < 23){
			count++;
			img.setImageResource(sImg[count]);
			
			}
			else if (count == 23) {
				img.setImageResource(sImg[23]);
				if(MainActivity.dil == 0){
				Toast.makeText(getApplicationContext(), "Sunum Bitti", Toast.LENGTH_SHORT).show();}
				else{
					Toast.makeText(getApplicationContext(), "Presentation Ended", Toast.LENGTH_SHORT).show();
				}
				}
			else {
				if(MainActivity.dil == 0){
				Toast.makeText(getApplicationContext(), "Sunum Bitti Hacı Zorlama", Toast.LENGTH_SHORT).show();}
				else{
				Toast.makeText(getApplicationContext(), "Presentation Ended.", Toast.LENGTH_SHORT).show();}
				}
			}
		});
        bgeri.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			// Above 1, step back one slide; at 1 the index stays put and a toast reports the
			// start.
			if(count > 1){
				count--;
				img.setImageResource(sImg[count]);
					
				}
			else if (count == 1) {
				Toast.makeText(getApplicationContext(), "Sunumun Başlangıcıdasınız", Toast.LENGTH_SHORT).show();}
			else {
				Toast.makeText(getApplicationContext(), "Sunum Başladı Hacı Zorlama", Toast.LENGTH_SHORT).show();}
			}
		});
        
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	boolean handled  = false;
    	// Only the first Back event (repeat count 0) is handled; it opens MainActivity with
    	// CLEAR_TOP and NEW_TASK, and any other key goes to the default handling.
    	if (keyCode == KeyEvent.KEYCODE_BACK
    			&& event.getRepeatCount() == 0)
    	{
    		Intent i1 = new Intent(sunum.this, MainActivity.class);
			i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i1);
			handled = true;
    	}
    	else {
    	handled = super.onKeyDown(keyCode, event);
    	}
    	return handled;
    }
	@Override
	public void onDestroy(){
	    // Releases the wake lock before the superclass teardown; the lock is not reference
	    // counted, so one release lets it go however many acquires came before.
	    mWakeLock.release();
	    super.onDestroy();}
    
}
