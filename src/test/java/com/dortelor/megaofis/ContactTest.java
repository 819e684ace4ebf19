/*
 * Starts each contact activity in turn and checks its three text views against the static
 * MainActivity fields it has just written. It then checks that the two companies differ in every
 * field.
 */
package com.dortelor.megaofis;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

	static String[] shown(Activity screen) {
		return new String[] {((TextView) screen.findViewById(R.id.adres)).getText().toString(),
				((TextView) screen.findViewById(R.id.email)).getText().toString(),
				((TextView) screen.findViewById(R.id.number)).getText().toString()};
	}

	@Test
	public void eachContactScreenShowsItsOwnCompany() {
		String[] acme = shown(Robolectric.buildActivity(comkhan.class).setup().get());
		// This has to be checked right after comkhan starts, because com_2's onCreate overwrites
		// the same static fields.
		assertArrayEquals(new String[] {MainActivity.adres, MainActivity.email, MainActivity.number}, acme);
		assertTrue(acme[1].endsWith("@acme.example"));
		String[] globex = shown(Robolectric.buildActivity(com_2.class).setup().get());
		assertArrayEquals(new String[] {MainActivity.adres, MainActivity.email, MainActivity.number}, globex);
		assertTrue(globex[1].endsWith("@globex.example"));
		for (int i = 0; i < 3; i++) {
			assertNotEquals(acme[i], globex[i]);
		}
	}
}
