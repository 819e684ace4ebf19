/*
 * Converts a dollar amount typed by the user into lira and euro using rates fetched at start-up,
 * and shows the fetched rates as a list. onCreate starts GetRates, which reads three JSON
 * responses in order on a background thread, stores the rates in fields and fills rateList;
 * onPostExecute then binds rateList to the list view. The button and the keyboard confirm action
 * both copy the input into dolar and call kurHesapla, which reads those rate fields, so a
 * conversion before the fetch has stored them finds 0 and is refused. Ad banners load only when
 * checkNet reports a connection, and each successful conversion is reported to analytics.
 */
package com.dortelor.megaofis;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DovizKuruHesaplama extends ListActivity {

Button kurHesapla;
TextView tLira, tEuro;
/**
 * Raw text of the dollar field, copied on each button press or keyboard confirm and parsed only
 * inside kurHesapla.
 */
public String dolar;
/**
 * Filled by GetRates from the first, second and third response respectively; each stays 0 until
 * its response parses.
 */
public double usd_tl,usd_euro, euro_tl;
	
/**
 * Prefix of every analytics custom dimension sent from here, giving values such as "doviz:
 * 34.5Lira".
 */
public String info = "doviz";

	
	@Override
	public void onStart() {
		super.onStart();

		// EasyTracker reports the screen session from this start and the matching activityStop in
		// onStop, so the two calls must stay paired.
		EasyTracker.getInstance(this).activityStart(this);

	}
	@Override
	public void onStop() {
		super.onStop();

		EasyTracker.getInstance(this).activityStop(this);

	}
	/**
	 * Puts info + ": " + word into the custom dimension and sends it with one app-view hit per
	 * call.
	 */
	public void sendData(String word, String info) { //Gönderim işlemlerinin başladığı method
		Tracker izleme_kodu = GoogleAnalytics.getInstance(this)
				.getTracker("UA-XXXXXXXX-X");//Google Analytics'teki uygulamaya ait ID
		izleme_kodu.set("&cd", (info+": "+word)); //Kullanıcı verisi buraya ekleniyor
		izleme_kodu.send(MapBuilder.createAppView().build());// Veri gonderiliyor

		
	}
	public boolean checkNet()
	{
		//Kullanıcının internet bağlantısını kontrol ettiğimiz method
		boolean connected = false;
        ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network; the short-circuit keeps isConnected
        // from being called on it.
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
	 * Both banners are requested only with a connection; they are held in static MainActivity
	 * fields, which then point at whichever screen assigned them last.
	 */
	public void reklamBaslat(){
		if(checkNet()==true){
			
			//banner1
				MainActivity.adView1 = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
			    AdRequest adRequest1 = new AdRequest.Builder().build(); //run ads
			    MainActivity.adView1.loadAd(adRequest1);
			    
			    //banner2
				MainActivity.adView2 = (com.google.android.gms.ads.AdView) findViewById(R.id.adView1);
			    AdRequest adRequest2 = new AdRequest.Builder().build(); //run ads
			    MainActivity.adView2.loadAd(adRequest2);
				
		}
	}
	
	/**
	 * The index decides which field a response fills in GetRates: 0 sets usd_tl, 1 usd_euro and 2
	 * euro_tl, so the order must not change.
	 */
	private static String[] url={ "http://rate-exchange.appspot.com/currency?from=USD&to=TRY",
		  "http://rate-exchange.appspot.com/currency?from=USD&to=EUR",
		  "http://rate-exchange.appspot.com/currency?from=EUR&to=TRY"  };
		  
		  /**
		   * These keys are read from each JSON response and reused as the SimpleAdapter source
		   * keys, so both sides depend on the same names.
		   */
		  private static final String TAG_TO = "to";
		  private static final String TAG_RATE = "rate";
		  private static final String TAG_FROM = "from";
		  /**
		   * One map of to, rate and from strings per response that parsed; a failed request simply
		   * adds no row.
		   */
		  ArrayList<HashMap<String, String>> rateList;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dovizkuru);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// Ekranın dikey modda kalmasını sağlayan kod parçası.
		// Runs after setContentView because it looks the ad views up by id.
		reklamBaslat();
		
		rateList = new ArrayList<HashMap<String, String>>();
	  
		 
		  // The task runs asynchronously, so the rate fields may still be 0 when the user first
		  // presses the button.
		  new GetRates().execute();
		
		final EditText eDolar = (EditText) findViewById(R.id.dolar);
		
		tEuro = (TextView) findViewById(R.id.euro);
		tLira = (TextView) findViewById(R.id.lira);
		
		kurHesapla = (Button) findViewById(R.id.kurHesapla);
		
		// dil 1 switches the button to the English label; any other value keeps the layout's text.
		if(MainActivity.dil==1){
			//İngilize dil seçeneğine göre butonu değiştiriyoruz
			kurHesapla.setText("Calculate");
		}
		
		kurHesapla.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dolar = eDolar.getText().toString();
				// Without a connection only the warning toast appears and the result fields keep
				// their old values.
				if(checkNet()==true){
					kurHesapla();
				}
				// getCurrentFocus can return null when no view has focus; the empty catch lets
				// hiding the keyboard fail without crashing the click.
				try {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
				} catch (Exception e) {
					
				}
			}
		});
		eDolar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // IME_NULL is the action id given for the Enter key; any other action returns
                // false so the default editor handling still runs.
                if (actionId == EditorInfo.IME_NULL) {
                	// Klavyeden onaylanınca hesaplama yapılıyor.
                	dolar = eDolar.getText().toString();
    				kurHesapla();
                	
                	try {
        				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        			} catch (Exception e) {
        				
        			}
                    handled = true;
                }
                return handled;
            }
        });
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		//Ayar Menümüzün ayarları
		MenuInflater mi = getMenuInflater();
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
			// CLEAR_TOP finishes the activities above an existing MainActivity in the task, so
			// back navigation does not return here.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		}
		// Returns true for every item, including ids not handled above.
		return true;
	}


	/**
	 * Parses dolar, rejects negative or unparsable input, refuses while a rate is missing, and
	 * otherwise multiplies by the two USD rates. Example: "10" with usd_tl 3.45 and usd_euro 0.9
	 * gives 34.5 and 9.0, shown as 34 and 9.
	 */
	public void kurHesapla(){
		double ddolar;
		try {
			ddolar = Double.parseDouble(dolar);
		} catch (NumberFormatException e) {
			// Geçersiz giriş negatif değer gibi ele alınıyor.
			ddolar = -1;
		}
		// Catches both a typed negative number and the -1 set for text that is not a number; 0
		// passes and shows 0 in both fields.
		if (ddolar<0) {
			Toast toast2;
			toast2 = Toast.makeText(this, "Lütfen Girdiğiniz Değeri Kontrol Ediniz. ", Toast.LENGTH_LONG);
			toast2.setGravity(Gravity.CENTER, 0, 0);
			toast2.show();
		}else if(usd_tl==0 || usd_euro==0){
			// A rate that the background fetch could not store is still 0: nothing is converted.
			Toast.makeText(this, "Döviz kurları alınamadı!", Toast.LENGTH_LONG).show();
		}else{
			Double deuro = new Double(usd_euro*ddolar);
			Double dlira = new Double(usd_tl*ddolar);
			
			// The lira value goes to analytics with its decimals, before the truncation used for
			// display.
			sendData(dlira+"Lira",info);
			
			// intValue truncates toward zero instead of rounding, so 34.99 is shown as 34.
			int lira = dlira.intValue();
			int euro = deuro.intValue();
			
			tLira.setText("" + lira);
			tEuro.setText("" + euro);
		}
		
	}
	/**
	 * Created in onPreExecute and dismissed in onPostExecute, both on the main thread.
	 */
	private ProgressDialog pDialog;
	/**
	 * Fetches the three responses one after another in doInBackground, then installs the list
	 * adapter on the main thread; the non-cancelable dialog stays up in between.
	 */
	private class GetRates extends AsyncTask<Void, Void,  Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(DovizKuruHesaplama.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// Creating service handler class instance
			ServiceHandler sh = new ServiceHandler();

			for(int i=0;i<url.length;i++){
				// Making a request to url and getting response
				String jsonStr = sh.makeServiceCall(url[i], 1);

				Log.d("Response: ", "> " + jsonStr);

				// A null response is only logged and the loop goes on with the next URL, so one
				// failing source does not stop the others.
				if (jsonStr != null) {
					try {
			        	JSONObject jsonObj = new JSONObject(jsonStr);

			            // one row of the rate list
			            HashMap<String, String> row = new HashMap<String, String>();
			            
			            // adding each child node to HashMap key => value
			            String to = jsonObj.getString(TAG_TO);
			            String rate = jsonObj.getString(TAG_RATE);
			            String from = jsonObj.getString(TAG_FROM);
			            
			            row.put(TAG_TO, to);
			            row.put(TAG_RATE, rate);
			            row.put(TAG_FROM, from);
			            // The loop index, not the response's own from and to fields, decides which
			            // rate field receives the value.
			            if(i==0){
			            	usd_tl=Double.parseDouble(rate);
			            }
			            if(i==1){
			            	usd_euro=Double.parseDouble(rate);
			            }
			            if(i==2){
			            	euro_tl=Double.parseDouble(rate);
			            }
			         
			            // adding the row to the rate list
			            rateList.add(row);
						
					} catch (JSONException e) {
						// A malformed response, or one lacking any of the three keys, adds no row
						// and leaves its rate field at its previous value.
						e.printStackTrace();
					}
				} else {
					Log.e("ServiceHandler", "Couldn't get any data from the url");
				}
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();
			/**
			 * Updating parsed JSON data into ListView
			 * */
			ListAdapter adapter = new SimpleAdapter(
					DovizKuruHesaplama.this, rateList,
					R.layout.doviz_list_item, new String[] { TAG_RATE, TAG_FROM,
							TAG_TO }, new int[] {R.id.rate,
							R.id.from, R.id.to });
			
			// SimpleAdapter pairs the keys rate, from, to with the ids rate, from, to by position,
			// so both arrays must keep the same length and order.
			setListAdapter(adapter);
		}

	}

}
