package com.rennodor.ui;

/**
 * One level of play.
 */
public class UiGamePlay extends ExtendScene {
	public static boolean isCreateBoom = false;
	public boolean isPause = false;
	public int countTouch = 0;

	public void CheckWin() {
	}
}
