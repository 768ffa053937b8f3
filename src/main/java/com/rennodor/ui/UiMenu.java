package com.rennodor.ui;

import com.rennodor.common.Director;
import com.rennodor.common.Share;
import com.rennodor.resource.Config;
import com.rennodor.resource.MediaManager;
import com.rennodor.resource.ResourcesManager;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

/**
 * Main menu: Play opens the level select; the music button turns music on (tile 0) or off
 * (tile 1). The background music starts here when music is on.
 */
public class UiMenu extends ExtendScene {
	/** The back key of the scenes opened from the menu returns to it. */
	public static final Runnable BACK_TO_MENU = new Runnable() {

		@Override
		public void run() {
			Director.ChangeUi(new UiMenu(), null);
		}
	};

	private ButtonSprite btnPlay;
	private ButtonSprite btnMusic;

	public UiMenu() {
		this.attachChild(new Sprite(0f, 0f, ResourcesManager.bgMenu, Share.buffer));

		btnPlay = new ButtonSprite(260f, 200f, ResourcesManager.btnPlay, Share.buffer);
		btnPlay.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				Director.ChangeUi(new SelectLevelScene(), BACK_TO_MENU);
			}
		});
		registerTouchArea(btnPlay);
		this.attachChild(btnPlay);

		btnMusic = new ButtonSprite(640f, 400f, ResourcesManager.btnMusic, Share.buffer);
		btnMusic.setCurrentTileIndex(Config.isMusicOn() ? 0 : 1);
		btnMusic.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				Config.setMusicOn(!Config.isMusicOn());
				btnMusic.setCurrentTileIndex(Config.isMusicOn() ? 0 : 1);
				if (Config.isMusicOn()) {
					MediaManager.play(MediaManager.bgMusic);
				} else {
					MediaManager.PauseMusic(MediaManager.bgMusic);
				}
			}
		});
		registerTouchArea(btnMusic);
		this.attachChild(btnMusic);

		MediaManager.play(MediaManager.bgMusic);
	}
}
