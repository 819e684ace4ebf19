/*
 * Tests the currency screen against the local RateExchange server. Each test starts the server on
 * a free port and makes it the JVM's HTTP proxy, so requests to the rate-exchange.appspot.com
 * address reach it. open runs the screen's background task on a paused executor and then drains
 * the main looper, so the task's result is applied before any assertion. convert types an amount,
 * clicks the convert button and reads the lira and euro fields.
 */
package com.dortelor.megaofis;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import rateexchange.RateExchange;

@RunWith(RobolectricTestRunner.class)
public class DovizKuruHesaplamaTest {
	HttpServer rates;

	@Before
	public void startRateService() throws Exception {
		// dil is static and outlives each test, so it is fixed here. The toasts below are compared
		// in Turkish.
		MainActivity.dil = 0;
		// Port 0 lets the system pick a free port, which is read back through getAddress.
		rates = RateExchange.start(0);
		pointAt(rates.getAddress().getPort());
	}

	@After
	public void stopRateService() {
		rates.stop(0);
	}

	static void pointAt(int port) {
		// These are system properties, so every plain-HTTP request from the JVM goes to this port
		// until another test changes them.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	static DovizKuruHesaplama open() {
		PausedExecutorService background = new PausedExecutorService();
		// The override must come before setup, so the task queued during onCreate waits until
		// runAll runs it on this thread.
		ShadowPausedAsyncTask.overrideExecutor(background);
		DovizKuruHesaplama screen = Robolectric.buildActivity(DovizKuruHesaplama.class).setup().get();
		background.runAll();
		// Idling runs the completion the task posted to the main looper, which is what fills the
		// list.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	static String[] convert(DovizKuruHesaplama screen, String amount) {
		((EditText) screen.findViewById(R.id.dolar)).setText(amount);
		screen.findViewById(R.id.kurHesapla).performClick();
		return new String[] {((TextView) screen.findViewById(R.id.lira)).getText().toString(),
				((TextView) screen.findViewById(R.id.euro)).getText().toString()};
	}

	@Test
	public void listsTheRatesAndConvertsDollars() {
		DovizKuruHesaplama screen = open();
		ListAdapter rows = screen.getListAdapter();
		String[][] pairs = {{"USD", "TRY"}, {"USD", "EUR"}, {"EUR", "TRY"}};
		assertEquals(3, rows.getCount());
		for (int i = 0; i < 3; i++) {
			Map<?, ?> row = (Map<?, ?>) rows.getItem(i);
			assertEquals(pairs[i][0], row.get("from"));
			assertEquals(pairs[i][1], row.get("to"));
			// The row keeps the rate as a string and the test parses it back. From the table, USD
			// to TRY is 40.0, USD to EUR is 0.8 and EUR to TRY is 40.0 / 0.8 = 50.0.
			assertEquals(RateExchange.rate(pairs[i][0], pairs[i][1]), Double.valueOf((String) row.get("rate")));
		}
		double lira = 10 * RateExchange.rate("USD", "TRY"), euro = 10 * RateExchange.rate("USD", "EUR");
		// Shown values are truncated to int. For example, 10 × 40.0 = 400.0 appears as "400".
		assertArrayEquals(new String[] {"" + (int) lira, "" + (int) euro}, convert(screen, "10"));
		// The hit name uses the double's own text, giving "doviz: 400.0Lira".
		assertTrue(MainActivityTest.logged("doviz: " + lira + "Lira"));
	}

	@Test
	public void negativeOrNonNumericAmountsAreRefused() {
		DovizKuruHesaplama screen = open();
		String[] before = convert(screen, "10");
		for (String bad : new String[] {"-5", "abc"}) {
			ShadowToast.reset();
			// A refused amount leaves both fields as they were after the valid 10.
			assertArrayEquals(before, convert(screen, bad));
			assertEquals("Lütfen Girdiğiniz Değeri Kontrol Ediniz. ", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void withoutTheServiceNothingIsListedOrConverted() throws Exception {
		// Binding and then closing a socket leaves a port with nothing listening. The connection
		// is refused, and ServiceHandler turns that IOException into null.
		try (ServerSocket closed = new ServerSocket(0)) {
			pointAt(closed.getLocalPort());
		}
		DovizKuruHesaplama screen = open();
		assertEquals(0, screen.getListAdapter().getCount());
		assertArrayEquals(new String[] {"", ""}, convert(screen, "10"));
		assertEquals("Döviz kurları alınamadı!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void serviceHandlerGivesNullForAnErrorStatus() {
		ServiceHandler handler = new ServiceHandler();
		// This goes through the proxy set in startRateService. A known pair answers 200, while XYZ
		// is missing from the table and gets 400, which makes makeServiceCall return null.
		assertNotNull(handler.makeServiceCall("http://rate-exchange.appspot.com/currency?from=USD&to=TRY", 1));
		assertNull(handler.makeServiceCall("http://rate-exchange.appspot.com/currency?from=USD&to=XYZ", 1));
	}
}
