/*
 * Plays levels with real taps and the Robolectric clock: a catch, a miss, a win and a loss at
 * time-up, the pause menu, skip, the lucky bag, bombs and a TNT barrel. Each test goes through the
 * menu, so the scene under test is the one that UiGamePlay built from that level's map. The item
 * counts asserted here depend on the maps of levels 0 to 2.
 */
package com.rennodor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.rennodor.Game;
import com.rennodor.common.Global;
import com.rennodor.resource.Config;
import com.rennodor.resource.MediaManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {
	private Game game;

	/** Opens a level (zero-based, on the first row) from the menu and the level select. */
	private UiGamePlay level(int pLevel) {
		game = new Game();
		// Opening pLevel in Config unlocks it on the select screen. Circles on the first row are
		// 135 px apart, starting at x = 85.
		Config.setLevel(pLevel);
		game.tap(360, 240);
		game.tap(85 + 135 * pLevel, 65);
		return (UiGamePlay) game.scene();
	}

	@Test
	public void hookBringsBackTheGoldBelowAndSellsIt() {
		UiGamePlay play = level(0);
		assertEquals(3, Game.find(play, Items.class).size());
		// The tap drops the hook early in its swing; its position only needs to miss the buttons.
		game.tap(100, 300);
		assertEquals(1, play.countTouch);
		// Six seconds is enough for the drop and the pull back. The 500 gold piece weighs 5, so it
		// comes up at 300 / 5 = 60 px/s.
		game.idle(6);
		assertEquals(500, Global.countMoney);
		assertTrue(Game.texts(play).contains("$500"));
		assertEquals(2, Game.find(play, Items.class).size());
		assertEquals(0, play.countTouch);
	}

	@Test
	public void hookOutOfTheScreenComesBackEmpty() {
		UiGamePlay play = level(0);
		// One more second of swing turns the hook to about 1.2·sin(1.5·1.2) ≈ 1.2 rad, so it
		// misses every item, leaves the screen and comes back empty at 500 px/s.
		game.idle(1);
		game.tap(100, 300);
		game.idle(3);
		assertEquals(0, Global.countMoney);
		assertEquals(3, Game.find(play, Items.class).size());
		assertEquals(0, play.countTouch);
	}

	@Test
	public void timeUpWithTheTargetOpensAndStartsTheNextLevel() {
		UiGamePlay play = level(0);
		Global.countMoney = 650;
		// Running past 60 s calls CheckWin. 650 equals MARK[0], and >= counts that as a win.
		game.idle(60.5f);
		assertTrue(Game.texts(play).contains(Global.WIN));
		assertEquals(1, Config.getLevel());
		// The 2 s timer in CheckWin then raises Global.LEVEL and builds a new UiGamePlay.
		game.idle(2.1f);
		assertTrue(game.scene() instanceof UiGamePlay);
		assertNotSame(play, game.scene());
		assertEquals(1, Global.LEVEL);
	}

	@Test
	public void timeUpShortOfTheTargetLosesMoneyAndBombs() {
		UiGamePlay play = level(0);
		// 600 is below 650, so the losing branch clears money and bombs, and Config stays at level
		// 0.
		Global.countMoney = 600;
		Global.boom = 2;
		game.idle(60.5f);
		assertTrue(Game.texts(play).contains(Global.LOST));
		assertEquals(0, Global.countMoney);
		assertEquals(0, Global.boom);
		game.idle(2.1f);
		assertTrue(game.scene() instanceof UiMenu);
		assertEquals(0, Config.getLevel());
	}

	@Test
	public void pauseFreezesPlayAndItsButtonsWork() {
		UiGamePlay play = level(0);
		game.tap(100, 300);
		game.idle(1);
		// The pause button sets isPause, so Update stops and the time and money texts stay the
		// same over the next 2 s.
		game.tap(685, 35);
		assertTrue(play.isPause);
		assertFalse(MediaManager.dragMusic.isPlaying());
		PauseScene pause = (PauseScene) play.getChildScene();
		String frozen = Game.texts(play).toString();
		game.idle(2);
		assertEquals(frozen, Game.texts(play).toString());
		// skip is locked while the money is short of the target
		game.tap(360, 237);
		assertSame(pause, play.getChildScene());
		// Resume clears isPause and the child scene, and the drag music plays again.
		game.tap(360, 177);
		assertFalse(play.isPause);
		assertNull(play.getChildScene());
		assertTrue(MediaManager.dragMusic.isPlaying());
		game.tap(685, 35);
		game.tap(360, 294);
		assertTrue(game.scene() instanceof UiMenu);
	}

	@Test
	public void skipWithEnoughMoneyWinsTheLevel() {
		UiGamePlay play = level(0);
		Global.countMoney = 650;
		game.tap(685, 35);
		game.tap(360, 237);
		assertTrue(Game.texts(play).contains(Global.WIN));
		assertEquals(1, Config.getLevel());
	}

	@Test
	public void luckyBagGivesMoneyABombOrStrength() {
		// Level 2's map puts a lucky bag under the early hook, and four items remain after it is
		// sold. The bag's outcome is random, so each branch is checked: either one bomb with its
		// counter shown, or money from 50 to 500 in steps of 50. Strength leaves nothing to check
		// here.
		UiGamePlay play = level(2);
		game.tap(100, 300);
		game.idle(4);
		assertEquals(4, Game.find(play, Items.class).size());
		if (Global.boom == 1) {
			// The next Update clears isCreateBoom after it writes the new bomb count.
			assertFalse(UiGamePlay.isCreateBoom);
			assertTrue(Game.texts(play).contains("1"));
		} else if (!Global.isSucManh) {
			assertTrue(Global.countMoney >= 50 && Global.countMoney <= 500);
		}
	}

	@Test
	public void bombBlowsUpThePulledItem() {
		UiGamePlay play = level(0);
		Global.boom = 1;
		game.tap(100, 300);
		game.idle(1);
		// Taps the bomb icon at (450,65) while an item is on the hook; NemBoom spends the bomb and
		// removes the item, so no money comes back.
		game.tap(465, 80);
		assertEquals(0, Global.boom);
		assertTrue(TNT.isTnt);
		game.idle(3);
		assertFalse(TNT.isTnt);
		assertEquals(0, Global.countMoney);
		assertEquals(2, Game.find(play, Items.class).size());
		assertEquals(0, play.countTouch);
	}

	@Test
	public void tntBarrelBlowsUpWithTheItemsNearIt() {
		// Level 1's map puts a barrel under the hook. NoTNT removes the barrel and every item
		// within 100 px on both axes, which leaves two, plays the boom sound, and the hook returns
		// empty.
		UiGamePlay play = level(1);
		game.tap(100, 300);
		game.idle(3);
		assertTrue(MediaManager.boomSound.isPlaying());
		assertEquals(0, Global.countMoney);
		assertEquals(2, Game.find(play, Items.class).size());
		assertEquals(0, play.countTouch);
	}
}
