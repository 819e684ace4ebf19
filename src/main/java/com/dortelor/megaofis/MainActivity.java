/*
 * Home screen of the app: it inflates one of two layouts chosen by the static dil flag, locks the
 * screen to portrait, loads a banner ad when a network is available, and wires each button to log
 * a screen-view hit through sendData and then start another activity. The static fields are shared
 * state read and written by other activities too; Network, for example, writes path and
 * videomulistemi and reuses the ad view fields. The layout is chosen only in onCreate, so the
 * language menu items change dil and start a fresh MainActivity to pick up the other layout.
 * Pressing back asks for confirmation instead of leaving at once.
 */
package com.dortelor.megaofis;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity{
	/**
	 * Static so other activities can store their own ad views here; each assignment replaces the
	 * previous reference, so these point at whichever activity loaded ads last.
	 */
	public static AdView adView1,adView2;
	public static String adres,email,number;
	/**
	 * dil picks the layout in onCreate: 0 gives main, any other value e_main. listekontrol is set
	 * to 1, 2 or 3 by the office, video and network buttons just before their screens start.
	 */
	public static int kontrol=0,listekontrol=0,dil=0;
	public static boolean ilkkez=true;
	/**
	 * Network stores the URL of the tapped group here before it opens seyret.
	 */
	public static String path="";
	public String info="ANASAYFA";
	/**
	 * Network sets this to 1 on every child tap, even when the connection check then fails.
	 */
	public static int videomulistemi=0;
	
	acilis acilisEkrani=new acilis(); 
	
	/**
	 * The result is true only when an active network exists and reports both connected and
	 * available. A null network info (no active network) takes the else branch, which shows a
	 * short toast near the top, 100 px down, and returns false.
	 */
	public boolean checkNet() 
    {
      boolean connected = false;
       
      ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();

      if(networkInfo!=null&&networkInfo.isConnected()&&networkInfo.isAvailable())
      { 
          connected=true;
      }
      else
      {
          Toast toast= Toast.makeText(getApplicationContext(), 
        		  "İnternet bağlantınızı kontrol ediniz!", Toast.LENGTH_SHORT);
          
          toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 100);
          toast.show();
          connected=false;
      }
       
      return connected;
       
    }
	
	 /**
	  * Without connectivity the ad view is never loaded, and the user sees only checkNet's toast.
	  * This must run after setContentView, because findViewById searches the inflated layout for
	  * R.id.adView.
	  */
	 public void reklamBaslat(){
		 if(checkNet()){
			 adView1=(AdView) this.findViewById(R.id.adView);
			 AdRequest adRequest = new AdRequest.Builder().build(); 
			 adView1.loadAd(adRequest);	 
		 }
	 }
	
	@Override
	public void onStart() {
	   super.onStart();
	   // activityStart and activityStop are paired through onStart and onStop so that analytics
	   // sees when this screen is visible.
	   EasyTracker.getInstance(this).activityStart(this);
	}
	
	@Override
	public void onStop() {
	   super.onStop();
	   EasyTracker.getInstance(this).activityStop(this);
	}

	public void sendData(String word,String info){
	    
	    // The "&cd" field is the screen name, built as "info: word"; for example, info "ANASAYFA"
	    // and word "SUNUM" give "ANASAYFA: SUNUM". An app-view hit is then sent. A value set on
	    // the tracker stays in place for later hits from it until set again.
	    Tracker izleme_kodu = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X");
	    izleme_kodu.set("&cd", info+": "+word);
	    izleme_kodu.send(MapBuilder.createAppView().build());

	}
   
  protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// This is read once per instance, so a later change to dil has no effect until a new
		// MainActivity is created.
		if(dil==0){
			setContentView(R.layout.main);
		}
		else{
			setContentView(R.layout.e_main);
		}
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);		
		// This is called after setContentView so that the ad view lookup finds the inflated view.
		reklamBaslat();
		
		
		
		
		Button butonlink =(Button) findViewById(R.id.buttonofis);
		butonlink.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	     
	      sendData("OFİS",info);
		Intent i1 = new Intent(MainActivity.this, Liste.class);
		// The flag is set before startActivity, so the value is already in place when the list
		// screen starts.
		listekontrol=1;

		startActivity(i1);      
			}
		});
		
		Button butonsunum =(Button) findViewById(R.id.buttonsunum);
		butonsunum.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	     

				      sendData("SUNUM",info);
				      Intent i1 = new Intent(MainActivity.this, sunum.class);
				      startActivity(i1);      
		}
		});
		
		
		Button butonvideo =(Button) findViewById(R.id.buttonvideo);
		butonvideo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	     

				      sendData("VİDEO",info);
				      Intent i1 = new Intent(MainActivity.this, videolar.class);
				      // The value 2 marks that the video list was entered from here.
				      listekontrol=2;
				      startActivity(i1);      
		}
		});
		
		Button butonnm =(Button) findViewById(R.id.buttonnm);
		butonnm.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	     

					 sendData("Network",info);
					 // The value 3 marks entry to the network screen.
					 listekontrol=3;
				      Intent i1 = new Intent(MainActivity.this, Network.class);
				      
				      startActivity(i1);      
		}
		});
		
			      
		Button butonresim =(Button) findViewById(R.id.buttongaleri);
		butonresim.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	     

				      sendData("RESİMLER",info);
				      Intent i1 = new Intent(MainActivity.this, resimlerim.class);
				      startActivity(i1);      
		}
		});
		
		
		
		Button butonkhan =(Button) findViewById(R.id.buttonkhan);
		butonkhan.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	     

				      sendData("ACME İLETİŞİM",info);
				      Intent i1 = new Intent(MainActivity.this, comkhan.class);
				      startActivity(i1);      
		}
		});
		
		
		Button butoncom = (Button) findViewById(R.id.buttoncontact);
	  butoncom.setOnClickListener(new View.OnClickListener() { 
		  public void onClick(View v) { 
			  
			  sendData("GLOBEX İLETİŞİM",info);
		     Intent i2 = new Intent(MainActivity.this, com_2.class); 
		     startActivity(i2); 
		     } 
	  	});
		
	  Button butonkur = (Button) findViewById(R.id.buttonkur);
	  butonkur.setOnClickListener(new View.OnClickListener() { 
		  public void onClick(View v) { 
		    // Only this button checks connectivity before leaving. When offline, checkNet's own
		    // toast and this branch's toast both appear, and nothing is logged or started.
		    if(checkNet()){ 
		    sendData("DOVİZ KURU",info);
		     Intent i2 = new Intent(MainActivity.this, DovizKuruHesaplama.class); 
		     startActivity(i2); 
		    	}
		    	else{
		    		Toast toast= Toast.makeText(getApplicationContext(), 
			        		  "İnternet bağlantınızı kontrol ediniz!", Toast.LENGTH_SHORT);
			          
			          toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 100);
			          toast.show();		    		
		    	}
		     } 
	  	});
		
		
	}
  
  @Override
	public boolean onCreateOptionsMenu(Menu menu) { // Menü oluşturmak için xml'de
													// oluşturduğumuz dosyayı parse ediyoruz.
		getMenuInflater().inflate(R.menu.items, menu);
		// Inflates the items menu, whose entries are handled in onOptionsItemSelected.
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) { // Menü üzerindeki seçilmiş olan item için
												// yapılacak işlemi tanımlıyoruz.
		
		super.onOptionsItemSelected(item);

		// Every item returns true below, including ids with no case here.
		switch (item.getItemId()) { // Seçilen Item id'sine göre işlem yapıyoruz.
		case R.id.home:
		{
			Intent i3 = new Intent(MainActivity.this, comkhan.class); 
			startActivity(i3);
			Toast.makeText(getBaseContext(), "Bize Ulaşın", Toast.LENGTH_SHORT).show();
		}
		break;
		
		case R.id.tur:
		{
			// Acts only when dil is 1: it sets dil to 0 and starts a new MainActivity, which
			// inflates main. When dil is already 0 nothing happens. The current instance is not
			// finished, so it stays on the back stack.
			if(dil==1){

				dil=0;
			
			
				 Intent i2 = new Intent(MainActivity.this, MainActivity.class); 
				 
				 startActivity(i2); 
			}
		}
		
		break;
		
		case R.id.eng:
		{
			// The mirror of tur: switches from 0 to 1, so the new MainActivity inflates e_main.
			if(dil==0){
				dil=1;
				Intent i2 = new Intent(MainActivity.this, MainActivity.class); 
				startActivity(i2); 
			}
		}
		break;
		
		case R.id.star:
		{
	    	// Opens the app's store listing through ACTION_VIEW, then shows a thank-you toast over
	    	// the current screen.
	    	String url = "https://play.google.com/store/apps/details?id=com.dortelor.megaofis&hl=tr";
	    	Intent i = new Intent(Intent.ACTION_VIEW);
	    	i.setData(Uri.parse(url));
	    	startActivity(i);	    	
	    	Toast.makeText(getBaseContext(), "Play Store'a girerek bize oy verebilirsiniz\nTeşekkür Ederiz...", Toast.LENGTH_SHORT).show();
		}

		break;
		}
		
		return true;

	}
  
  
  @Override
  public void onBackPressed()
  {
    // Replaces the default back behaviour with a confirmation dialog. Because setCancelable(false)
    // is set, the dialog can be closed only through its two buttons.
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
            MainActivity.this);

        // set title
        alertDialogBuilder.setTitle("Uygulamadan Çıkmak İstiyor musunuz?");

        // set dialog message
        alertDialogBuilder
                .setMessage("Acme Ailesi Mutlu Bir Gün Geçirmenizi Diler :)")
                .setCancelable(false)
                .setPositiveButton("Evet",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // if this button is clicked, move the app
                                // to the background
                            	moveTaskToBack(true);
                                // "Evet" sends the whole task to the background. The activity is
                                // finished only when its launching intent carries an "exit" extra;
                                // otherwise it stays alive behind other apps.
                                if (getIntent().hasExtra("exit")) {
                                    finish();
                                }
                            }
                        })
                .setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                    // "Hayır" closes the dialog and leaves the activity as it is.
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing

                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
  }
  

}
