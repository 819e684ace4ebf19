/*
 * Lists YouTube videos and channels in a four-group expandable list. A tapped entry sets
 * MainActivity.path to its URL and opens the seyret activity. prepareListData builds the group
 * titles and child titles. The four URL arrays are read by child position, and each matches one
 * group's child list in order and length. The activity also loads two banner ads when online and
 * sends Google Analytics events labelled with info. An options menu opens the Play Store page or
 * returns home, and Back returns to MainActivity.
 */
package com.dortelor.megaofis;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ExpandableListView.OnGroupCollapseListener;
import android.widget.ExpandableListView.OnGroupExpandListener;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class videolar extends Activity{
	
	/**
	 * Adapter built from listDataHeader and listDataChild in onCreate, after prepareListData has
	 * filled them.
	 */
	ExpandableListAdapter listAdapter;
	ExpandableListView expListView;
	/**
	 * Group titles in display order; their positions 0 to 3 choose the URL array in the child
	 * click listener.
	 */
	List<String> listDataHeader;
	/**
	 * Child titles keyed by group title text, so every group title must be distinct or one group's
	 * children would replace another's.
	 */
	HashMap<String, List<String>> listDataChild;
	/**
	 * URLs for group 0; element i opens when child i is tapped, so the order must match the nine
	 * titles added to tvyayinlari.
	 */
	public String [] video =
		{"http://www.youtube.com/watch?v=Dd0eCCd5Fg4&index=1&list=PLXOC_QiPIj-A6NEJ885n35O7nU_xVWd42","http://www.youtube.com/watch?v=we-XX7nKdEg&index=2&list=PLXOC_QiPIj-A6NEJ885n35O7nU_xVWd42","http://www.youtube.com/watch?v=AlQP2k9Y25o&index=3&list=PLXOC_QiPIj-A6NEJ885n35O7nU_xVWd42","http://www.youtube.com/watch?v=cdWoJAi_xVQ&index=4&list=PLXOC_QiPIj-A6NEJ885n35O7nU_xVWd42","http://www.youtube.com/watch?v=OlBPy2siIpY&index=5&list=PLXOC_QiPIj-A6NEJ885n35O7nU_xVWd42","http://www.youtube.com/watch?v=52nddu9Kf1Y&index=6&list=PLXOC_QiPIj-A6NEJ885n35O7nU_xVWd42",				"http://www.youtube.com/watch?v=R_YvtIy3Y78&index=7&list=PLXOC_QiPIj-A6NEJ885n35O7nU_xVWd42",				"http://www.youtube.com/watch?v=OYqDtn1B0lE&index=8&list=PLXOC_QiPIj-A6NEJ885n35O7nU_xVWd42",				"http://www.youtube.com/watch?v=rmzOwVGFHWI&index=9&list=PLXOC_QiPIj-A6NEJ885n35O7nU_xVWd42"};
	/**
	 * URLs for group 2; the nine entries must stay in the same order as the titles in egitim.
	 */
	public String [] edu =
		{
		"http://www.youtube.com/watch?v=0YFnE1x_bN8&list=PLXOC_QiPIj-CaaHVWg0xfd2BMCArw8YQK&index=5","http://www.youtube.com/watch?v=BHf8whsQqv4&list=PLXOC_QiPIj-CaaHVWg0xfd2BMCArw8YQK&index=6","http://www.youtube.com/watch?v=WCvU1B4quIs&list=PLXOC_QiPIj-CaaHVWg0xfd2BMCArw8YQK&index=7","http://www.youtube.com/watch?v=oRbWOB10VQI&list=PLXOC_QiPIj-CaaHVWg0xfd2BMCArw8YQK&index=8","http://www.youtube.com/watch?v=BH6bXefzQTc&list=PLXOC_QiPIj-CaaHVWg0xfd2BMCArw8YQK&index=9",
		"http://www.youtube.com/watch?v=Mi9OiZiKSx0&list=PLXOC_QiPIj-CaaHVWg0xfd2BMCArw8YQK&index=10","http://www.youtube.com/watch?v=ekd5hTKhCFo&list=PLXOC_QiPIj-CaaHVWg0xfd2BMCArw8YQK&index=11","http://www.youtube.com/watch?v=6RK6ypnydBY&list=PLXOC_QiPIj-CaaHVWg0xfd2BMCArw8YQK&index=12","http://www.youtube.com/watch?v=sMfzWf7yUdM&list=PLXOC_QiPIj-CaaHVWg0xfd2BMCArw8YQK&index=13"
		};
	/**
	 * URLs for group 1; the seven entries must stay in the same order as the titles in motivasyon.
	 */
	public String[] motivate=
		{
		"http://www.youtube.com/watch?feature=player_embedded&list=PLXOC_QiPIj-AmSUqOWyFGU5W4lAMhAZ4X&v=DMB2jXIw4EY","http://www.youtube.com/watch?v=tjzJRSKuWw8&list=PLXOC_QiPIj-AmSUqOWyFGU5W4lAMhAZ4X&feature=player_embedded","http://www.youtube.com/watch?feature=player_embedded&v=kmNWe_r2AQ4&list=PLXOC_QiPIj-AmSUqOWyFGU5W4lAMhAZ4X","http://www.youtube.com/watch?feature=player_embedded&v=IDXLOtC6gX4&list=PLXOC_QiPIj-AmSUqOWyFGU5W4lAMhAZ4X","http://www.youtube.com/watch?feature=player_embedded&v=Lp8PIWBlzHg&list=PLXOC_QiPIj-AmSUqOWyFGU5W4lAMhAZ4X","http://www.youtube.com/watch?v=7lOlKQ8a9B8&list=PLXOC_QiPIj-AmSUqOWyFGU5W4lAMhAZ4X&feature=player_embedded","http://www.youtube.com/watch?feature=player_embedded&v=1pymaU8c4OI&list=PLXOC_QiPIj-AmSUqOWyFGU5W4lAMhAZ4X"
		};
	/**
	 * Channel video pages for group 3, not single videos; the seven entries must match the titles
	 * in kanal.
	 */
	public String[] channel = 
		{"https://www.youtube.com/user/EnesOlgun/videos","https://www.youtube.com/user/ericworre/videos","https://www.youtube.com/user/randygage/videos","https://www.youtube.com/user/riceNchicken/videos","https://www.youtube.com/user/BrianTracySpeaker/videos","https://www.youtube.com/channel/UCMesoIT9wWmbu8vuiyO0Q-Q/videos","https://www.youtube.com/user/TheRealKiyosaki/videos"};
	/**
	 * Label placed before each analytics event text by sendData, such as "videolar: kanal 2".
	 */
	public String info = "videolar";
	/**
	 * Returns true only if an active network exists and is connected and available; otherwise it
	 * shows a toast near the top and returns false.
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
	@Override
    public void onStart() {
        super.onStart();
          EasyTracker easyTracker = EasyTracker.getInstance(this);
              easyTracker.activityStart(this);
    }
 
  
    @Override
    public void onStop() {
        super.onStop();
          EasyTracker.getInstance(videolar.this).activityStop(this);
    }
    /**
     * Puts info + ": " + word in the screen-name field "&cd" and sends one app-view hit; ("videos
     * to network", "videolar") is sent as "videolar: videos to network".
     */
    public void sendData(String word, String info){
		 Tracker izleme_kodu = GoogleAnalytics.getInstance(videolar.this).getTracker("UA-XXXXXXXX-X");
	      
			
			izleme_kodu.set("&cd", info+": "+word);
			
			izleme_kodu.send(MapBuilder.createAppView().build());
   }
    /**
     * Loads both banner ads only when online and keeps the two views in MainActivity's static
     * fields, which then refer to this screen's views.
     */
    public void reklamBaslat(){
    	if(checkNet()){
	        MainActivity.adView1	= (AdView)this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			MainActivity.adView1.loadAd(adRequest);
			MainActivity.adView2	= (AdView)this.findViewById(R.id.adView1);
			AdRequest adRequest2 = new AdRequest.Builder().build();
			MainActivity.adView2.loadAd(adRequest2);
	        }
	        }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exp_videolar);
        // Fixes the screen to portrait, unlike the landscape slideshow.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        reklamBaslat();
        Button videogecis = (Button)this.findViewById(R.id.videogecis);
        videogecis.setBackgroundResource(R.drawable.nm);
        // Records the switch in analytics, then opens Network with CLEAR_TOP and NEW_TASK.
        videogecis.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				sendData("videos to network", info);
				Intent i1 = new Intent(videolar.this, Network.class);
				i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i1);
				
			}
		});
		expListView = (ExpandableListView) findViewById(R.id.lvExp);
		 // Lets child views inside the list rows take focus before the list itself.
		 expListView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		// Must run before the adapter is built, since the header list and child map are null until
		// it fills them.
		prepareListData();
		 listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
		 expListView.setAdapter(listAdapter);
		expListView.setOnGroupClickListener(new OnGroupClickListener() {
 
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                    int groupPosition, long id) {
                // Returning false leaves the click unconsumed, so the list still expands or
                // collapses the group itself.
                return false;
            }
        });
		expListView.setOnGroupExpandListener(new OnGroupExpandListener() {
			
			@Override
			public void onGroupExpand(int groupPosition) {
				
			}
		});
		expListView.setOnGroupCollapseListener(new OnGroupCollapseListener() {
			
			@Override
			public void onGroupCollapse(int groupPosition) {
				
				
			}
		});
		// Maps each group to its URL array by position: group 2, child 4 sends "eğitim 4" and
		// plays edu[4]; when offline, nothing opens and checkNet's toast is shown.
		expListView.setOnChildClickListener(new android.widget.ExpandableListView.OnChildClickListener() {
			
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				// Set on every child tap before the network check, so it changes even when nothing
				// opens.
				MainActivity.videomulistemi=2;
				if(checkNet()){
					if(groupPosition == 0){
						sendData("video "+childPosition,info);
						// The URL is handed to seyret through MainActivity's static path field
						// rather than through the Intent.
						MainActivity.path = video[childPosition];
						Intent i1 = new Intent(videolar.this, seyret.class);
						startActivity(i1);
					}
					else if(groupPosition == 1){
						sendData("motivasyon "+childPosition,info);
						MainActivity.path = motivate[childPosition];
						Intent i1 = new Intent(videolar.this, seyret.class);
						startActivity(i1);
					}
					else if(groupPosition == 2){
						sendData("eğitim "+childPosition,info);
						MainActivity.path = edu[childPosition];
						Intent i1 = new Intent(videolar.this, seyret.class);
						startActivity(i1);
					}
					else if(groupPosition == 3){
						sendData("kanal "+childPosition,info);
						MainActivity.path = channel[childPosition];
						Intent i1 = new Intent(videolar.this, seyret.class);
						startActivity(i1);
					}
					
				}
					
				// Returns false whatever branch ran, so the tap is reported as not consumed.
				return false;
			}
		});
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	// Fills the options menu from the items2 menu resource, which supplies the star and home
	// entries handled below.
	MenuInflater menuInflater = getMenuInflater();
	menuInflater.inflate(R.menu.items2, menu); 
	return super.onCreateOptionsMenu(menu); 
	} 
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The superclass result is ignored; both known items and any other id return true.
		super.onOptionsItemSelected(item);
    	switch (item.getItemId()) {
    	case R.id.star:
			// Opens the app's Play Store page through an ACTION_VIEW intent and shows a short
			// toast.
			String url = "https://play.google.com/store/apps/details?id=com.dortelor.megaofis&hl=tr";
      	    Intent i = new Intent(Intent.ACTION_VIEW);
      	    i.setData(Uri.parse(url));
      	    startActivity(i);
      	    Toast.makeText(getBaseContext(), "Play Store'a girerek bize oy verebilirsiniz\nTeşekkür Ederiz...", Toast.LENGTH_SHORT).show();
			return true;
    	case R.id.home:
    		// Returns to MainActivity, clearing the activities above it through CLEAR_TOP.
    		Intent i1 = new Intent(videolar.this, MainActivity.class);
			i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i1);
			return true;
    	}
    	return true;}
	
	
	/**
	 * Builds the four group titles and their child lists in a fixed order; a title added or moved
	 * here needs a matching URL added or moved in the array read for that group.
	 */
	private void prepareListData(){
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();
		listDataHeader.add("TV Yayınları");
		listDataHeader.add("Motivasyon");
		listDataHeader.add("Eğitim");
		listDataHeader.add("Kişisel Gelişim");
		List<String> tvyayinlari = new ArrayList<String>();
		tvyayinlari.add("Şimdi NM Zamanı\n Enes Olgun");
		tvyayinlari.add("Mega Hayat\n Enes Olgun");
		tvyayinlari.add("Mega Holdings Kazançlı Fırsatlar\n Enes Olgun");
		tvyayinlari.add("ATV İş Dünyası\n Enes Olgun");
		tvyayinlari.add("NM Çalışanlarına Teşekkür\n Bill Clinton");
		tvyayinlari.add("NM Opportunities\n Donald Trump");
		tvyayinlari.add("ATV İş Dünyası\n Hasan Acer");
		tvyayinlari.add("ATV İş Dünyası\n Mesut Öpengin");
		tvyayinlari.add("Yeni Tüketici Kanunu\n Mesut Öpengin");
		List<String> motivasyon = new ArrayList<String>();
		motivasyon.add("Başarı ve Hayat Dersleri\n Will Smith");
		motivasyon.add("Neden Düşeriz?\n Why Do We Fall");
		motivasyon.add("Who am I?\n I'm a Champion");
		motivasyon.add("En İyi Motivasyon\n HD");
		motivasyon.add("Aç Olmalısınız\n Les Brown");
		motivasyon.add("Sadece Yap\n Art Williams");
		motivasyon.add("Vizyon Bir Yaşam Tarzıdır\n Eric Thomas");
		List<String> egitim = new ArrayList<String>();
		egitim.add("MH Training 1\n Mega Holdings Online");
		egitim.add("MH Training 2\n Mega Holdings Online");
		egitim.add("MH Training 3\n Mega Holdings Online");
		egitim.add("MH Training 4\n Mega Holdings Online");
		egitim.add("MH Training 5\n Mega Holdings Online");
		egitim.add("MH Training 6\n Mega Holdings Online");
		egitim.add("MH Training 7\n Mega Holdings Online");
		egitim.add("MH Training 8\n Mega Holdings Online");
		egitim.add("MH Training 9\n Mega Holdings Online");
		List<String> kanal = new ArrayList<String>();
		kanal.add("Enes Olgun \nKişisel Youtube Kanalı");
		kanal.add("Eric Worre \nKişisel Youtube Kanalı");
		kanal.add("Randy Gage \nResmi Youtube Kanalı");
		kanal.add("Les Brown \nKişisel Youtube Kanalı");
		kanal.add("Brian Tracy \nKişisel Youtube Kanalı");
		kanal.add("Mesut Öpengin \nKişisel Youtube Kanalı");
		kanal.add("Robert Kiyosaki \nKişisel Youtube Kanalı");

		// Links each child list to its group by the group's title text, which is the key the child
		// map uses.
		listDataChild.put(listDataHeader.get(0), tvyayinlari);
		listDataChild.put(listDataHeader.get(1), motivasyon);
		listDataChild.put(listDataHeader.get(2), egitim);
		listDataChild.put(listDataHeader.get(3), kanal);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	boolean handled  = false;
    	// Only the first Back event is handled, by opening MainActivity with CLEAR_TOP and
    	// NEW_TASK; other keys and repeats go to the default handling.
    	if (keyCode == KeyEvent.KEYCODE_BACK
    			&& event.getRepeatCount() == 0)
    	{
    		Intent i1 = new Intent(videolar.this, MainActivity.class);
			i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i1);
			handled = true;
    	}
    	else {
    	handled = super.onKeyDown(keyCode, event);
    	}
    	return handled;
    }
}
