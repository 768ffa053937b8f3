/*
 * Menu tests: Play leads to the level select, where only opened levels start, and the back key
 * returns to the menu. The music button flips the saved setting and the background music together.
 */
package com.rennodor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.rennodor.Game;
import com.rennodor.resource.Config;
import com.rennodor.resource.MediaManager;

import org.andengine.entity.sprite.ButtonSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void playOpensLevelSelectAndBackReturns() {
		Game game = new Game();
		game.tap(360, 240);
		assertTrue(game.scene() instanceof SelectLevelScene);
		ButtonSprite level1 = null, level2 = null;
		for (ButtonSprite button : Game.find(game.scene(), ButtonSprite.class)) {
			// Level buttons carry their zero-based level as user data. Tile 0 is the normal look
			// and tile 2 the locked one, so here only the first level is open.
			if (button.getUserData().equals(0)) {
				level1 = button;
			} else if (button.getUserData().equals(1)) {
				level2 = button;
			}
		}
		assertEquals(0, level1.getCurrentTileIndex());
		assertEquals(2, level2.getCurrentTileIndex());
		// Tapping inside the locked second button leaves the select screen in place.
		game.tap(level2.getX() + 50, level2.getY() + 45);
		assertTrue(game.scene() instanceof SelectLevelScene);

		// The back key runs the BACK_TO_MENU action that UiMenu passed when it opened the select
		// screen; the idle lets the scene change run.
		game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.idle(0.1f);
		assertTrue(game.scene() instanceof UiMenu);
	}

	@Test
	public void musicButtonTurnsMusicOffAndOn() {
		Game game = new Game();
		// The music button at (640,400) is tapped near its middle. The first tap turns music off
		// and pauses bgMusic; the second turns it on and plays it.
		game.tap(670, 430);
		assertFalse(Config.isMusicOn());
		assertFalse(MediaManager.bgMusic.isPlaying());
		game.tap(670, 430);
		assertTrue(Config.isMusicOn());
		assertTrue(MediaManager.bgMusic.isPlaying());
	}
}
