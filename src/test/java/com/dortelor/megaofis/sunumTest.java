/*
 * Tests the slide screen. A wake lock is held while the screen is resumed, released once it is
 * paused and stopped, and taken again on resume. Slides step from _1 to _23, and at either end a
 * toast appears instead of a move.
 */
package com.dortelor.megaofis;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class sunumTest {

	@Test
	public void slidesStepWithinTheirBoundsWhileTheScreenStaysOn() {
		// dil 0 selects the Turkish toast texts compared below.
		MainActivity.dil = 0;
		ActivityController<sunum> controller = Robolectric.buildActivity(sunum.class).setup();
		sunum show = controller.get();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		ImageView slide = (ImageView) show.findViewById(R.id.imageViewSunum);
		assertEquals(R.drawable._1, shadowOf(slide.getDrawable()).getCreatedFromResId());

		show.findViewById(R.id.buttongeri).performClick();
		assertEquals("Sunumun Başlangıcıdasınız", ShadowToast.getTextOfLatestToast());
		// Twenty-two forward clicks from _1 reach _23, the last slide.
		for (int i = 0; i < 22; i++) {
			show.findViewById(R.id.buttonileri).performClick();
		}
		assertEquals(R.drawable._23, shadowOf(slide.getDrawable()).getCreatedFromResId());
		// One more click stays on _23 and shows "Sunum Bitti".
		show.findViewById(R.id.buttonileri).performClick();
		assertEquals(R.drawable._23, shadowOf(slide.getDrawable()).getCreatedFromResId());
		assertEquals("Sunum Bitti", ShadowToast.getTextOfLatestToast());

		controller.pause().stop().destroy();
		// getLatestWakeLock is the lock most recently created, which is the screen's lock.
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void theScreenIsLetGoWhileTheSlidesAreInTheBackground() {
		ActivityController<sunum> controller = Robolectric.buildActivity(sunum.class).setup();
		// Pause and stop alone release the lock, and restart and resume take it again.
		controller.pause().stop();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		controller.restart().resume();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
	}
}
