/*
 * Tests the expandable lists on the video and network screens. tapChild expands a group, lets the
 * main looper lay out its children, turns the group and child into a flat row and clicks it, the
 * same way a user tap would. Each test also checks that the screen's switch button leads to the
 * other screen.
 */
package com.dortelor.megaofis;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoNetworkTest {

	static void tapChild(Activity activity, int group, int child) {
		ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.lvExp);
		// A child has no flat row until its group is expanded and the looper has run the resulting
		// layout.
		list.expandGroup(group);
		shadowOf(Looper.getMainLooper()).idle();
		// For example, with groups 0 and 1 collapsed, group 2 sits at flat row 2 and its child 4
		// at 2 + 1 + 4 = 7.
		int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
		list.performItemClick(null, flat, list.getItemIdAtPosition(flat));
	}

	@Test
	public void videoChildOpensItsVideoAndSwitchGoesToNetwork() {
		videolar videos = Robolectric.buildActivity(videolar.class).setup().visible().get();
		tapChild(videos, 2, 4);
		Intent open = shadowOf(videos).getNextStartedActivity();
		assertEquals(seyret.class.getName(), open.getComponent().getClassName());
		// Group 2's child 4 maps to edu[4] and logs "videolar: eğitim 4".
		assertEquals(videos.edu[4], MainActivity.path);
		assertTrue(MainActivityTest.logged("videolar: eğitim 4"));

		videos.findViewById(R.id.videogecis).performClick();
		assertEquals(Network.class.getName(), ListeTest.started(videos));
	}

	@Test
	public void offlineAVideoTapOpensNothing() {
		videolar videos = Robolectric.buildActivity(videolar.class).setup().visible().get();
		MainActivityTest.offline(videos);
		tapChild(videos, 0, 1);
		// With no network, the tap starts no activity.
		assertNull(shadowOf(videos).getNextStartedActivity());
	}

	@Test
	public void networkChildOpensItsPageAndSwitchGoesToVideos() {
		Network network = Robolectric.buildActivity(Network.class).setup().visible().get();
		tapChild(network, 2, 0);
		assertEquals(seyret.class.getName(), ListeTest.started(network));
		// Here the group position, 2, picks the address from netmar.
		assertEquals(network.netmar[2], MainActivity.path);

		network.findViewById(R.id.videogecis).performClick();
		assertEquals(videolar.class.getName(), ListeTest.started(network));
	}
}
