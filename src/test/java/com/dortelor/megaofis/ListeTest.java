/*
 * Drives Liste from both of its entry points: the home screen's office button and the pictures
 * screen's leader button. Each test follows the started Intent into a new activity built from it
 * and taps a row. It checks that seyret receives that row's address, then checks where the back
 * key leads and that it clears the static flags. reset clears dil and listekontrol first, because
 * static fields carry over between tests.
 */
package com.dortelor.megaofis;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListeTest {

	@Before
	public void reset() {
		MainActivity.dil = 0;
		MainActivity.listekontrol = 0;
	}

	static String started(android.app.Activity from) {
		// getNextStartedActivity removes the Intent it returns, so each call sees the next start.
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	static void back(android.app.Activity activity) {
		// Calling onKeyDown directly exercises only Liste's own key handling, not dispatch through
		// the window.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void formsListOpensAFormAndBackGoesHome() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.buttonofis).performClick();
		Liste forms = Robolectric.buildActivity(Liste.class, shadowOf(home).getNextStartedActivity()).setup().get();
		ListView rows = (ListView) forms.findViewById(R.id.listView1);
		String[] titles = {"Acme Grup", "Havale Bildirim Formu", "Nakit İsteği Formu", "Dilek ve Şikayet", "Banka Hesap Numaraları"};
		assertEquals(titles.length, rows.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], ((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.baslik)).getText().toString());
		}
		// With a null view, performItemClick still reaches the item listener. Position 3 is the
		// fourth title, "Dilek ve Şikayet".
		rows.performItemClick(null, 3, 3);
		Intent open = shadowOf(forms).getNextStartedActivity();
		assertEquals(seyret.class.getName(), open.getComponent().getClassName());
		seyret page = Robolectric.buildActivity(seyret.class, open).setup().get();
		WebView web = (WebView) page.findViewById(R.id.webView);
		// The expected address is read from Liste's own form array, so the test follows whatever
		// that array holds.
		assertEquals(forms.form[3], shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());

		back(forms);
		assertEquals(MainActivity.class.getName(), started(forms));
		// The office button set the flag to 1 (see MainActivityTest), so this 0 shows that back
		// cleared it.
		assertEquals(0, MainActivity.listekontrol);
	}

	@Test
	public void leaderListFromPicturesAndBackToPictures() {
		resimlerim pictures = Robolectric.buildActivity(resimlerim.class).setup().get();
		pictures.findViewById(R.id.liderler).performClick();
		Intent open = shadowOf(pictures).getNextStartedActivity();
		assertEquals(Liste.class.getName(), open.getComponent().getClassName());
		assertEquals(5, MainActivity.listekontrol);

		Liste leaders = Robolectric.buildActivity(Liste.class, open).setup().get();
		ImageView image = (ImageView) leaders.findViewById(R.id.image1);
		// With flag 5, the leader picture is set as the image's content and not as its background.
		assertNull(image.getBackground());
		assertEquals(R.drawable.leader, shadowOf(image.getDrawable()).getCreatedFromResId());
		ListView rows = (ListView) leaders.findViewById(R.id.listView1);
		assertEquals(21, rows.getAdapter().getCount());
		rows.performItemClick(null, 20, 20);
		assertEquals(seyret.class.getName(), started(leaders));
		assertEquals(leaders.face[20], MainActivity.path);

		// kontrol is set to 1 first, so the check after back proves that Liste's back key sets it
		// to 0.
		MainActivity.kontrol = 1;
		back(leaders);
		assertEquals(resimlerim.class.getName(), started(leaders));
		assertEquals(0, MainActivity.listekontrol);
		assertEquals(0, MainActivity.kontrol);
	}
}
