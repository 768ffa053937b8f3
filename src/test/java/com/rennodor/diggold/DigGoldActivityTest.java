/*
 * Robolectric tests of the activity: music across onPause and onResume, the two-step back key, and
 * the ad banner with its error names. Each test builds a new Game, which resets the level, money
 * and bombs and waits out the splash.
 */
package com.rennodor.diggold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.rennodor.Game;
import com.rennodor.daovang.R;
import com.rennodor.resource.Config;
import com.rennodor.resource.MediaManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DigGoldActivityTest {
	@Test
	public void pauseAndResumeMusicThroughConfig() {
		Game game = new Game();
		// Play on the menu, then the first level circle; the level starts its start music while
		// the menu's background music keeps going.
		game.tap(360, 240);
		game.tap(85, 65);
		assertTrue(MediaManager.bgMusic.isPlaying());
		// onPause records in Config that music was on and pauses what is playing; on resume, only
		// the tracks that pause cut off come back, because MediaManager resumes only those in its
		// paused set.
		game.controller.pause();
		assertTrue(Config.isHome());
		assertTrue(!MediaManager.bgMusic.isPlaying());
		assertTrue(!MediaManager.playMusic.isPlaying());
		game.controller.resume();
		assertTrue(MediaManager.bgMusic.isPlaying());
		assertTrue(MediaManager.playMusic.isPlaying());
		// only what onPause cut off comes back: no hook was being pulled
		assertTrue(!MediaManager.dragMusic.isPlaying());
	}

	@Test
	public void firstBackPressToastsThenGoesHome() {
		DigGoldActivity activity = new Game().activity;
		// The first press only shows a toast and starts nothing; the second press sends the user
		// to the home screen.
		activity.onPressBack();
		assertEquals(activity.getString(R.string.press_back), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		activity.onPressBack();
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void adsReloadTheBannerAndNameErrors() {
		DigGoldActivity activity = new Game().activity;
		View banner = activity.findViewById(R.id.top_RelativeLayout);
		// The banner is hidden first so that only loadAd can make it visible again.
		banner.setVisibility(View.GONE);
		activity.loadAd();
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals("No fill", activity.getErrorReason(AdRequest.ERROR_CODE_NO_FILL));
		assertEquals("Network Error", activity.getErrorReason(AdRequest.ERROR_CODE_NETWORK_ERROR));
		// An unknown code gives an empty reason.
		assertEquals("", activity.getErrorReason(99));
	}
}
