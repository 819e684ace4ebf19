/*
 * Shows one of two fixed lists chosen by the shared MainActivity.listekontrol value: 1 gives five
 * forms, 5 gives twenty-one members under a leader image. Rows are drawn by listAdaptor from list
 * objects, and tapping row n stores the n-th entry of the matching URL array in MainActivity.path,
 * sets MainActivity.videomulistemi to 1 and opens seyret, so each URL array must stay parallel to
 * its row array. The back key reads listekontrol again to pick the next screen and resets it to 0
 * for both list values. Any other value leaves the list view without an adapter.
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gms.ads.AdRequest;

public class Liste extends Activity {

ListView listview;
listAdaptor adap;
public String info = "LİSTE";
	
/**
 * Entry i is opened for member row i, so its 21 entries must keep the order and count of
 * liderDizi.
 */
public String[] face= {"https://social.example/member01",
		"https://social.example/member02",
		"https://social.example/member03",
		"https://social.example/member04",
		"https://social.example/member05",
		"https://social.example/member06",
		"https://social.example/member07",
		"https://social.example/member08",
		"https://social.example/member09",
		"https://social.example/member10",
		"https://social.example/member11",
		"https://social.example/member12",
		"https://social.example/member13",
		"https://social.example/member14",
		"https://social.example/member15",
		"https://social.example/member16",
		"https://social.example/member17",
		"https://social.example/member18",
		"https://social.example/member19",
		"https://social.example/member20",
		"https://social.example/member21"};

/**
 * Same rule for the forms list: five entries in the row order of formDizi, which both language
 * variants share.
 */
public String[] form = {"https://www.portal.example/login.asp",
		"http://form.jotform.co/form/31887104447862",
		"http://form.jotform.co/form/31893407506861",
		"http://office.example/dilekisteksikayet.html",
		"http://office.example/hesapno.html"};
@Override
public void onStart() {
	super.onStart();

	// Paired with activityStop in onStop so EasyTracker can report this screen's session.
	EasyTracker.getInstance(this).activityStart(this);

}
@Override
public void onStop() {
	super.onStop();

	EasyTracker.getInstance(this).activityStop(this);

}
public void sendData(String word, String info) { //Gönderim işlemlerinin başladığı method
	Tracker izleme_kodu = GoogleAnalytics.getInstance(this)
			.getTracker("UA-XXXXXXXX-X");//Google Analytics'teki uygulamaya ait ID
	// Each call sends one app-view hit whose custom dimension is info + ": " + word.
	izleme_kodu.set("&cd", (info+": "+word)); //Kullanıcı verisi buraya ekleniyor
	izleme_kodu.send(MapBuilder.createAppView().build());// Veri gonderiliyor

	
}
	public boolean checkNet()
	{
		//Kullanıcının internet bağlantısını kontrol ettiğimiz method
		boolean connected = false;
        ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
        // The null check comes first, so isConnected is never called when there is no active
        // network.
        connected = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();

        if(connected==false){
        	Toast toast;
        	toast = Toast.makeText(getApplicationContext(), "İnternet bağlantınızı kontrol ediniz!", Toast.LENGTH_SHORT);
    		toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,100);
    		
    		toast.show();
        }
		return connected;
	}

	/**
	 * Only the first banner is requested here, through the shared MainActivity.adView1 field;
	 * without a connection nothing is loaded.
	 */
	public void reklamBaslat(){
		if(checkNet()==true){
			
			//banner1
				MainActivity.adView1 = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
			    AdRequest adRequest1 = new AdRequest.Builder().build(); //run ads
			    MainActivity.adView1.loadAd(adRequest1);
				
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.liste);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// Ekranın dikey modda kalmasını sağlayan kod parçası.
		// Must follow setContentView, because the ad view is found by id in this layout.
		reklamBaslat();
		listview = (ListView)findViewById(R.id.listView1);
		
		// Only 1 (forms) and 5 (members) are handled; any other value leaves the list empty and
		// without a click listener.
		switch(MainActivity.listekontrol){
		case 1: 
		list[] formDizi;
		// dil 0 picks Turkish labels and any other value English; only the texts differ, so row
		// order still matches the form array.
		if(MainActivity.dil==0){ 
			formDizi = new list[] {
					//Liste nesnesi içerisinde obje ve değişken değerlerini tanımlıyoruz.
			new list(1,"Acme Grup","Login",R.drawable.form_icon),
			new list(2,"Havale Bildirim Formu","Form",R.drawable.form_icon),
			new list(3,"Nakit İsteği Formu","Form",R.drawable.form_icon),
			new list(4,"Dilek ve Şikayet","Form",R.drawable.form_icon),
			new list(5,"Banka Hesap Numaraları","Web Sitesi",R.drawable.form_icon)};
		}else{
			formDizi = new list[] {
					new list(1,"Acme Grup","Login",R.drawable.form_icon),
					new list(2,"Transfer Notification Form","Form",R.drawable.form_icon),
					new list(3,"Cash Request Form","Form",R.drawable.form_icon),
					new list(4,"Suggestion Form","Form",R.drawable.form_icon),
					new list(5,"Bank Account Numbers","Web Site",R.drawable.form_icon)};
		}
			
			adap = new listAdaptor(this, R.layout.list_item, formDizi);
			listview.setAdapter(adap);
			listview.setOnItemClickListener(new OnItemClickListener(){
	
			
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int index,
						long id) {
					
					// The chosen URL reaches the next screen through static MainActivity fields,
					// not intent extras; row 0 opens form[0].
					MainActivity.videomulistemi = 1;
					MainActivity.path = form[index];
					Intent intent;
					intent = new Intent(Liste.this, seyret.class);
					startActivity(intent);
				}
				
			});
			break;
			
		case 5:
			ImageView imgleader  = (ImageView) findViewById(R.id.image1);
			
			// Clears any background resource so that only the leader image is shown.
			imgleader.setBackgroundResource(0);
			imgleader.setImageResource(R.drawable.leader);
			
		// The first constructor value repeats across rows (1, 5, 9 several times), so it is no
		// unique id; getView reads only the image, title and description.
		list[] liderDizi = {
				//Liste nesnesi içerisinde obje ve değişken değerlerini tanımlıyoruz.
		new list(1,"Üye 01","Megastar",R.drawable.flist),
		new list(1,"Üye 02","Megastar",R.drawable.flist),
		new list(2,"Üye 03","Megastar",R.drawable.flist),
		new list(3,"Üye 04","Megastar",R.drawable.flist),
		new list(4,"Üye 05","Megastar",R.drawable.flist),
		new list(5,"Üye 06","Megastar",R.drawable.flist),
		new list(5,"Üye 07","Megastar",R.drawable.flist),
		new list(5,"Üye 08","Megastar",R.drawable.flist),
		new list(5,"Üye 09","Megastar",R.drawable.flist),
		new list(5,"Üye 10","Megastar",R.drawable.flist),
		new list(6,"Üye 11","Mega Leader",R.drawable.flist),
		new list(9,"Üye 12","Mega Leader",R.drawable.flist),
		new list(9,"Üye 13","Mega Leader",R.drawable.flist),
		new list(9,"Üye 14","Mega Leader",R.drawable.flist),
		new list(9,"Üye 15","Mega Leader",R.drawable.flist),
		new list(9,"Üye 16","Mega Leader",R.drawable.flist),
		new list(9,"Üye 17","Mega Leader",R.drawable.flist),
		new list(9,"Üye 18","Mega Leader",R.drawable.flist),
		new list(8,"Üye 19","Top Leader",R.drawable.flist),
		new list(10,"Üye 20","Top Leader",R.drawable.flist),
		new list(11,"Üye 21","Top Leader",R.drawable.flist)};
		
		adap = new listAdaptor(this, R.layout.list_item, liderDizi);
		listview.setAdapter(adap);
		listview.setOnItemClickListener(new OnItemClickListener(){
		
		
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index,
					long id) {
				
				//Seçilen kişinin profil sayfasını seyret sayfasında açıyoruz.
				MainActivity.videomulistemi = 1;
				// Row index maps straight into face, so the last row, index 20, opens the 21st
				// entry.
				MainActivity.path = face[index];
				Intent seyret;
				seyret = new Intent(Liste.this, seyret.class);
				startActivity(seyret);
			}
			
		});
		break;
	}
	}
	
	/**
	 * Keeps the three child views of a row so a recycled row skips the findViewById lookups.
	 */
	static class listViewHolder {
		TextView baslik; 
		TextView detay;
		ImageView img;
	}


	/**
	 * Keeps the same array given to super so getView can index it by position directly.
	 */
	public class listAdaptor extends ArrayAdapter<list> {

		Context context;  
		int layoutResourceId;
		list[] items = null;

		public listAdaptor(Context context,
									int layoutResourceId,
									list[] items) {
			super(context, layoutResourceId, items);
			this.context = context;
			this.layoutResourceId = layoutResourceId;
			this.items = items;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			listViewHolder holder = null;

			// convertView is null when the ListView has no recycled row to offer; the new row is
			// inflated with parent for layout parameters but not attached, since ListView adds it
			// itself.
			if (row == null) //Item boş olursa
			{
				//Verileri alıp, atamaklar için gerekli olan nesneleri örnekleyerek itemi dolduruyoruz.
				LayoutInflater inflater =
						LayoutInflater.from(context);
				row = inflater.inflate(layoutResourceId,
														parent,
														false);
				holder = new listViewHolder();
				holder.img = (ImageView) row.findViewById(R.id.imageView1);
				holder.baslik = (TextView) row.findViewById(R.id.baslik);
				holder.detay = (TextView) row.findViewById(R.id.aciklama);

				// Storing the holder as the tag lets the else branch fetch it back when this row
				// is recycled.
				row.setTag(holder);
			}
			else
			{
				holder = (listViewHolder) row.getTag();
			}

			// Values are set on every call, new or recycled row, so a reused row never keeps the
			// previous item's texts or image.
			list bBilgi = items[position];
			holder.img.setImageResource(bBilgi.getlistGorsel());
			holder.baslik.setText(bBilgi.getlistAdi());
			holder.detay.setText(bBilgi.getAciklama());

			return row;
		}
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//Geri tuşuna basılırsa lider listesinden gelindiyse resimlerim sayfası,
		// değilse ana sayfa açılıyor.
		 if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			 Intent category = new Intent(this, MainActivity.class);
			 // Case 1 returns to MainActivity; case 5 also resets kontrol and opens resimlerim;
			 // any other value opens MainActivity and leaves listekontrol unchanged.
			 switch(MainActivity.listekontrol){
			 case 1:
				 MainActivity.listekontrol = 0;
				 startActivity(category);
			 break;
			 case 5:
				 MainActivity.listekontrol = 0;
				 MainActivity.kontrol = 0;
				 category = new Intent(this, resimlerim.class); 
				 startActivity(category);
			 break;
			 default: startActivity(category);
			 break;
			 }
		
			 // Returning true consumes the key, so the default back handling that would finish
			 // this activity does not run.
			 return true;
		 }

		 return super.onKeyDown(keyCode, event);
		 }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		//Ayar Menümüzün ayarları
		MenuInflater mi = getMenuInflater();
		// Inflates the same menu resource as the currency screen, so both handle the same star and
		// home items.
		mi.inflate(R.menu.items2, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		Intent intent;
		switch (item.getItemId())
		{

		//Menümüz istenilen durum olursa Play Store'a yönlendiriyyr. Bu sayede uygulamayı beğenen kişiler bize yıldız verebiliyorlar. 
		case R.id.star:
			String url = "https://play.google.com/store/apps/details?id=com.dortelor.megaofis&hl=tr";
			Intent star = new Intent(Intent.ACTION_VIEW);
			star.setData(Uri.parse(url));
			startActivity(star);
			Toast.makeText(getBaseContext(), 
					"Play Store'a girerek bize oy verebilirsiniz\nTeşekkür Ederiz...",
					Toast.LENGTH_SHORT).show();
			break;
		
		case R.id.home:
			intent = new Intent(this, MainActivity.class);
			// CLEAR_TOP finishes any activities above an existing MainActivity in the task instead
			// of stacking another copy on top.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;

		}
		// Returns true for every item, including ids not matched above.
		return true;
	}
	
}
