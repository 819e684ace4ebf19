/*
 * Shows five expandable topic groups, each holding one description line. Tapping a child while
 * connected logs the tap, stores that group's URL from netmar in MainActivity.path, sets
 * MainActivity.videomulistemi, and opens seyret. prepareListData must run before the adapter is
 * built, and the header order matches the netmar index order, so group position n opens netmar[n].
 * The back key and the home menu item both return to MainActivity with CLEAR_TOP, and a button
 * switches to videolar. Two banner ads load into views that are stored in MainActivity's static
 * fields.
 */
package com.dortelor.megaofis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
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

public class Network extends Activity {
	/**
	 * Built in onCreate from listDataHeader and listDataChild, so it is null until prepareListData
	 * has run.
	 */
	ExpandableListAdapter listAdapter;
	ExpandableListView expListView;
	List<String> listDataHeader;
	/**
	 * Child lists are keyed by header text, so two headers with the same text would share one map
	 * entry, and the last put would win.
	 */
	HashMap<String, List<String>> listDataChild;
	/**
	 * This label is the prefix of every screen name sent by sendData from this activity.
	 */
	public String info="videolar";
	
	/**
	 * Indexed by group position. There are five entries, one for each header added in
	 * prepareListData; a sixth header without a sixth URL would throw
	 * ArrayIndexOutOfBoundsException when its child is tapped.
	 */
	public String[] netmar		={	 "http://site.example/power_web.html#!category-view/1","http://site.example/power_web.html#!category-view/2",
				 "http://site.example/power_web.html#!category-view/3","http://site.example/power_web.html#!category-view/4",
				 "http://site.example/power_web.html#!category-view/5"};
	
	
	 /**
	  * Same check as MainActivity.checkNet: true only for an active network that is both connected
	  * and available; otherwise it shows a toast and returns false.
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
           Toast toast2= Toast.makeText(getApplicationContext(), 
         		  "İnternet bağlantınızı kontrol ediniz!", Toast.LENGTH_SHORT);
           
           toast2.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 100);
           toast2.show();
           connected=false;
       }
        
       return connected;
        
     }
	 
	 @Override
	public void onStart() {
		   super.onStart();
		   // Starts and stops analytics activity tracking in step with this screen's visibility.
		   EasyTracker.getInstance(this).activityStart(this);
		}
		
		@Override
		public void onStop() {
		   super.onStop();
		   EasyTracker.getInstance(this).activityStop(this);
		}

	public void sendData(String word,String info){
		    
			    // Sends an app view named "videolar: word"; for example, a tap on group 2 sends
			    // "videolar: Network 2".
			    Tracker izleme_kodu = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X");
			    izleme_kodu.set("&cd", info+": "+word);
			    izleme_kodu.send(MapBuilder.createAppView().build());

			}
	
	
	/**
	 * Loads two banners, R.id.adView and R.id.adView1 from exp_videolar. Their views are stored in
	 * MainActivity's static fields, overwriting the views MainActivity stored there. If offline,
	 * neither banner is loaded.
	 */
	public void reklamBaslat(){
		 if(checkNet()){
			 MainActivity.adView1=(AdView) this.findViewById(R.id.adView);
			 AdRequest adRequest = new AdRequest.Builder().build(); 
			 MainActivity.adView1.loadAd(adRequest);	 
			 MainActivity.adView2=(AdView) this.findViewById(R.id.adView1);
			 AdRequest adRequest2 = new AdRequest.Builder().build(); 
			 MainActivity.adView2.loadAd(adRequest2);	 
		 }
	 }
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because reklamBaslat and every findViewById below look up
		// views in it.
		setContentView(R.layout.exp_videolar);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		reklamBaslat();
		
		Button videogecis=(Button) findViewById(R.id.videogecis);
		videogecis.setBackgroundResource(R.drawable.video1);
		videogecis.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	sendData("Network to Videos",info);
	Intent i1=new Intent(Network.this, videolar.class);
	// NEW_TASK combined with CLEAR_TOP means that if a videolar instance is already in the task,
	// the activities above it are removed instead of stacking a second copy.
	i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
	startActivity(i1);      
			}
		});
				
		// get the listview
		expListView = (ExpandableListView) findViewById(R.id.lvExp);
		// Child views inside a row get focus first; the group row takes focus only if none of them
		// does.
		expListView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		// preparing list data
		prepareListData();

		// prepareListData runs first because the adapter needs both collections to be non-null.
		listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

		// setting list adapter
		expListView.setAdapter(listAdapter);

		// Listview Group click listener
		expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				
				// Returning false lets the list handle the tap itself and expand or collapse the
				// group.
				return false;
			}
		});
		


		// Listview Group expanded listener
		expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

			@Override
			public void onGroupExpand(int groupPosition) {
			    

			}
		});

		// Listview Group collasped listener
		expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

			@Override
			public void onGroupCollapse(int groupPosition) {
				

			}
		});

		// Listview on child click listener
		expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				
				// This is set before the connection check, so it becomes 1 even when nothing
				// opens.
				MainActivity.videomulistemi=1;   
				
				// When offline, the user gets checkNet's toast and no hit is logged.
				if(checkNet()){
					// The group index is appended to the label, so the third group logs "Network
					// 2".
					sendData("Network "+groupPosition,info);
					// the page of the tapped group is opened in seyret
					MainActivity.path=netmar[groupPosition];
					
			        Intent i1 = new Intent(Network.this, seyret.class);
				      
				      startActivity(i1);      

					
				}

				// Returning false leaves the click reported as unhandled to the list view.
				return false;
			}
		});
	}
	
	 @Override
		public boolean onCreateOptionsMenu(Menu menu) { // Menü oluşturmak için xml'de
			// oluşturduğumuz dosyayı parse ediyoruz.
			getMenuInflater().inflate(R.menu.items2, menu);
			return super.onCreateOptionsMenu(menu);
		}

		@Override
		public boolean onOptionsItemSelected(MenuItem item) { // Menü üzerindeki seçilmiş olan item için
													// yapılacak işlemi tanımlıyoruz.

			super.onOptionsItemSelected(item);

			switch (item.getItemId()) { // Seçilen Item id'sine göre işlem yapıyoruz.
			case R.id.home:{ // "Anasayfa" için, bunu xml'de belirlemiştik. Ama tabi istediğimiz
									// anasayfaya gitmek değerdi. MainActivity'e dönmek istiyoruz.
				Intent i = new Intent(this, MainActivity.class);
				// With CLEAR_TOP, and without SINGLE_TOP, the existing MainActivity and everything
				// above it are cleared and a new instance is created. Its onCreate therefore reads
				// dil again.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
				break;
			
			case R.id.star:{
		    	// Opens the app's store listing through ACTION_VIEW and then shows a thank-you
		    	// toast.
		    	String url = "https://play.google.com/store/apps/details?id=com.dortelor.megaofis&hl=tr";
		    	Intent i1 = new Intent(Intent.ACTION_VIEW);
		    	i1.setData(Uri.parse(url));
		    	startActivity(i1);	    	
		    	Toast.makeText(getBaseContext(), "Play Store'a girerek bize oy verebilirsiniz\nTeşekkür Ederiz...", Toast.LENGTH_SHORT).show();

			}
				break;
			}
			return true;

		}

	/*
	 * Preparing the list data
	 */
	private void prepareListData() {
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		// Adding header data
		listDataHeader.add("Network Marketing Nedir?");
		listDataHeader.add("Network Marketing Sistemleri");
		listDataHeader.add("Dünyada Network Marketing");
		listDataHeader.add("Mega Holdings Hakkında");
		listDataHeader.add("Web Sitesi Hakkında");
		
		// Adding child data
		List<String> nmnedir = new ArrayList<String>();
		nmnedir.add("Network Marketing ile Yeni Tanışanlar İçin Özet Bilgiler...\nNetwork Marketing Nedir?,Nasıl Çalışılır, Zaman Kaldıracı \nve İlgili Yazılar...");

		List<String> nmsistem = new ArrayList<String>();
		nmsistem.add("Network Marketing Hakkında Daha Detaylı Bilgiler...\nNM Sistemleri,Piramit Sistem Tuzağı,NM Nasıl Kazanç Elde Edilir?, Nelere Dikkat Etmeliyiz, Nasıl Kendimizi Geliştirebileriz?\nve İlgili Yazılar...");

		List<String> dunyadanm = new ArrayList<String>();
		dunyadanm.add("Türkiye ve Dünyada Network Marketing Sektörü...\nNM Sektörünün Geçmişi,Bugünü ve Geleceği, Dünya ve Türkiye Ekonomisinde NM'in Yeri Neden Network Marketing Yapılmalı\nve İlgili Yazılar,Gelişmeler,Haberler ");

		List<String> megahakkinda = new ArrayList<String>();
		megahakkinda.add("Mega Holdings Hakkında Bilgiler...\nGeçmişten Yarına Doğru Mega Holdings, NM Sektörü ve Mega Holdings,Türkiye'de Mega Holdings, Şirketle İlgili Gelişmeler ve Haberler\nve İlgili Yazılar");

		List<String> websitesi = new ArrayList<String>();
		websitesi.add("Ben Web Sitesini Ne Yapacağım Nasıl Kullanabilirim?\nSınırsız Alan ve Hosting, Easy Builder, Gerçekten Değerli mi\nYoksa Pahalı mı?, Daha İyi Tasarım İçin Rötuşlar\nve İlgili Yazılar");

		// Keys are taken back from listDataHeader so that each key matches its header string
		// exactly.
		listDataChild.put(listDataHeader.get(0), nmnedir); // Header, Child data

		listDataChild.put(listDataHeader.get(1), nmsistem);
		listDataChild.put(listDataHeader.get(2), dunyadanm);
		listDataChild.put(listDataHeader.get(3), megahakkinda);
		listDataChild.put(listDataHeader.get(4), websitesi);
		
	}
	
	@Override
	  public boolean onKeyDown(int keyCode, KeyEvent event)
	  { 
	           // Only the first back event is handled (repeat count 0). It returns to MainActivity
	           // with CLEAR_TOP, and returning true stops the default finish from running.
	           // Held-key repeats and other keys go to super.
	           if ((keyCode == KeyEvent.KEYCODE_BACK) 
	            		&& event.getRepeatCount() == 0)
	           {
	          	   Intent intent = new Intent(this, MainActivity.class);
	          	   intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
	          	   startActivity(intent);
	                   return true; // always eat it!
	           }
	           return super.onKeyDown(keyCode, event);
	}

}
