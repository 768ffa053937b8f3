/*
 * Builds the pause overlay that a UiGamePlay shows as its child scene: a background sprite holding
 * resume, skip-level and back-to-menu buttons. The buttons are attached to the background, so
 * their coordinates are relative to it. Every button handler clears the parent's child scene
 * before doing anything else, so the overlay is gone first.
 */
package com.rennodor.ui;

import com.rennodor.common.Director;
import com.rennodor.common.Global;
import com.rennodor.common.Share;
import com.rennodor.resource.MediaManager;
import com.rennodor.resource.ResourcesManager;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

public class PauseScene extends ExtendScene {
	private Sprite bg;
	private ButtonSprite btnResumeGame;
	private ButtonSprite btnSkipLevel;
	private ButtonSprite btnBackToMenu;

	public PauseScene(final UiGamePlay pParent) {
		// Opening the overlay pauses the drag music, and only the resume handler restarts it; the
		// skip and menu handlers leave it paused.
		MediaManager.pauseDragMusic(MediaManager.dragMusic);

		bg = new Sprite(166f, 132f, ResourcesManager.bgPauseScene,
				Share.buffer);
		this.attachChild(bg);

		btnResumeGame = new ButtonSprite(22f, 20f,
				ResourcesManager.btnResumeGame, Share.buffer);
		btnResumeGame.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				MediaManager.resumemusic(MediaManager.dragMusic);
				// Resume unregisters its own button, closes the overlay, then clears the parent's
				// pause flag and resets its touch counter to 0.
				unregisterTouchArea(btnResumeGame);
				pParent.clearChildScene();
				pParent.isPause = false;
				pParent.countTouch = 0;
			}
		});
		registerTouchArea(btnResumeGame);
		bg.attachChild(btnResumeGame);

		btnSkipLevel = new ButtonSprite(22f, 80f,
				ResourcesManager.btnSkipLevel, Share.buffer);
		btnSkipLevel.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				pParent.clearChildScene();
				// Skipping closes the overlay and goes straight to the parent's win check.
				pParent.CheckWin();
			}
		});
		bg.attachChild(btnSkipLevel);
		// Skipping needs the level's MARK; when money falls short the button shows tile 2 and is
		// never registered, so taps do nothing.
		if (Global.MARK[Global.LEVEL] > Global.countMoney) {
			btnSkipLevel.setCurrentTileIndex(2);
		} else {
			registerTouchArea(btnSkipLevel);
		}

		btnBackToMenu = new ButtonSprite(22f, 137f,
				ResourcesManager.btnBackToMenu, Share.buffer);
		btnBackToMenu.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				pParent.clearChildScene();
				// Passing null means no follow-up action is given to the UI switch.
				Director.ChangeUi(new UiMenu(), null);
			}
		});
		registerTouchArea(btnBackToMenu);
		bg.attachChild(btnBackToMenu);
	}
}
