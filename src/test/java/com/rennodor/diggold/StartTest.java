/*
 * Checks the first screen after the 2 s splash: the menu scene, the money targets of the first and
 * eleventh levels, and a visible ad banner.
 */
package com.rennodor.diggold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.rennodor.Game;
import com.rennodor.common.Global;
import com.rennodor.daovang.R;
import com.rennodor.ui.UiMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the game: the README's start command runs this. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void splashThenMenuWithTargetsAndBanner() {
		Game game = new Game();
		assertTrue(game.scene() instanceof UiMenu);
		// MARK is zero-based, so index 10 is the target of the eleventh level.
		assertEquals(650, Global.MARK[0]);
		assertEquals(18200, Global.MARK[10]);
		assertEquals(View.VISIBLE, game.activity.findViewById(R.id.top_RelativeLayout).getVisibility());
		System.out.println("Dig Gold started: the menu shows after the splash");
	}
}
