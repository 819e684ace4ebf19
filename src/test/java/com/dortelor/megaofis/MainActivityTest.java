/*
 * Tests the home screen: each button's target screen and analytics hit, the currency button doing
 * nothing when offline, the options menu's store, contact and language items, and the exit dialog.
 * logged searches the stub Tracker's log lines for a screen name. offline removes the active
 * network from the shadow connectivity manager. Other test classes reuse both helpers.
 */
package com.dortelor.megaofis;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void reset() {
		MainActivity.dil = 0;
		MainActivity.listekontrol = 0;
	}

	/**
	 * Hits are logged as a sorted map, so "&cd" comes before "&t" and its value is always followed
	 * by a comma. Requiring the comma stops a name from matching a longer one that begins with it.
	 */
	static boolean logged(String screen) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracker")) {
			if (item.msg.contains("&cd=" + screen + ",")) return true;
		}
		return false;
	}

	static void offline(Context context) {
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void eachHomeButtonStartsItsScreenAndLogsTheHit() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("Ofis", ((Button) home.findViewById(R.id.buttonofis)).getText().toString());
		// Each row holds the button id, the expected screen, the logged name and the expected
		// listekontrol. The flag is not reset between clicks, so each expected value is whatever
		// it holds after that click.
		Object[][] buttons = {
				{R.id.buttonofis, Liste.class, "OFİS", 1}, {R.id.buttonsunum, sunum.class, "SUNUM", 1},
				{R.id.buttonvideo, videolar.class, "VİDEO", 2}, {R.id.buttonnm, Network.class, "Network", 3},
				{R.id.buttongaleri, resimlerim.class, "RESİMLER", 3}, {R.id.buttonkhan, comkhan.class, "ACME İLETİŞİM", 3},
				{R.id.buttoncontact, com_2.class, "GLOBEX İLETİŞİM", 3},
				{R.id.buttonkur, DovizKuruHesaplama.class, "DOVİZ KURU", 3}};
		for (Object[] b : buttons) {
			home.findViewById((Integer) b[0]).performClick();
			// Taking the Intent off the queue on every click keeps the next check from seeing an
			// earlier start.
			Intent next = shadowOf(home).getNextStartedActivity();
			assertEquals(((Class<?>) b[1]).getName(), next.getComponent().getClassName());
			// The message names the screen whose hit is missing.
			assertTrue((String) b[2], logged("ANASAYFA: " + b[2]));
			assertEquals(b[3], MainActivity.listekontrol);
		}
	}

	@Test
	public void offlineTheCurrencyButtonStartsNothing() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Going offline only after setup lets the screen build normally, so only the click sees no
		// network.
		offline(home);
		home.findViewById(R.id.buttonkur).performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
		// No hit is logged, so the click is refused before anything is tracked.
		assertFalse(logged("ANASAYFA: DOVİZ KURU"));
	}

	@Test
	public void menuRatesTheAppAndOpensContact() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		Menu menu = new RoboMenu(home);
		// RoboMenu lets onCreateOptionsMenu inflate real items, so findItem returns them.
		home.onCreateOptionsMenu(menu);
		home.onOptionsItemSelected(menu.findItem(R.id.star));
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store address carries the app's package and a Turkish language parameter.
		assertEquals("https://play.google.com/store/apps/details?id=com.dortelor.megaofis&hl=tr", store.getDataString());
		home.onOptionsItemSelected(menu.findItem(R.id.home));
		// The home item opens the Acme contact screen, comkhan, not MainActivity.
		assertEquals(comkhan.class.getName(), ListeTest.started(home));
	}

	@Test
	public void backAsksBeforeLeavingAndNoStays() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Back shows a confirmation dialog instead of finishing at once.
		home.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Hayır", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling runs the dismissal that was posted after the click, before isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());
	}

	@Test
	public void englishThenTurkish() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		Menu menu = new RoboMenu(home);
		home.onCreateOptionsMenu(menu);
		// Choosing English starts MainActivity again. The new instance built from that Intent
		// shows English text, so the choice outlives the old instance.
		home.onOptionsItemSelected(menu.findItem(R.id.eng));
		Intent again = shadowOf(home).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());

		MainActivity english = Robolectric.buildActivity(MainActivity.class, again).setup().get();
		assertEquals("Office", ((Button) english.findViewById(R.id.buttonofis)).getText().toString());
		english.findViewById(R.id.buttonofis).performClick();
		Liste forms = Robolectric.buildActivity(Liste.class, shadowOf(english).getNextStartedActivity()).setup().get();
		ListView rows = (ListView) forms.findViewById(R.id.listView1);
		// Liste's row titles follow the same language choice.
		assertEquals("Transfer Notification Form",
				((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.baslik)).getText().toString());

		Menu englishMenu = new RoboMenu(english);
		english.onCreateOptionsMenu(englishMenu);
		english.onOptionsItemSelected(englishMenu.findItem(R.id.tur));
		MainActivity turkish = Robolectric.buildActivity(MainActivity.class, shadowOf(english).getNextStartedActivity()).setup().get();
		// The Turkish item reverses it. reset returns dil to 0 before the next test in any case.
		assertEquals("Ofis", ((Button) turkish.findViewById(R.id.buttonofis)).getText().toString());
	}
}
