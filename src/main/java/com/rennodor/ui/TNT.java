/*
 * Pre-creates explosion animation sprites on a scene: one standalone sprite plus a pool of 100
 * indexed ones, all hidden at first. Each play method moves its sprite to the given point, shows
 * it and runs the animation once, then hides it when it finishes. The standalone sprite also
 * clears the static isTnt flag when its animation ends.
 */
package com.rennodor.ui;

import com.rennodor.common.Share;
import com.rennodor.resource.ResourcesManager;

import org.andengine.entity.sprite.AnimatedSprite;

public class TNT {
	public AnimatedSprite[] tntNo0 = new AnimatedSprite[100];

	/**
	 * Static, so it is shared by every TNT instance; within this class it is only ever cleared.
	 */
	public static boolean isTnt = false;
	public AnimatedSprite tntNo;

	public TNT(ExtendScene pScene) {
		tntNo = new AnimatedSprite(0f, 0f, ResourcesManager.no, Share.buffer);
		tntNo.setVisible(false);
		pScene.attachChild(tntNo);

		// The pool size matches the array, so the index passed to TNTNo0 must be 0–99.
		for (int i = 0; i < 100; i++) {
			tntNo0[i] = new AnimatedSprite(0f, 0f, ResourcesManager.no,
					Share.buffer);
			tntNo0[i].setVisible(false);
			pScene.attachChild(tntNo0[i]);
		}
	}

	public void TNTNo(long pFrameDurationEach, float pX, float pY) {

		tntNo.setVisible(true);
		tntNo.setPosition(pX, pY);
		tntNo.animate(pFrameDurationEach, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
			}

			@Override
			public void onAnimationLoopFinished(
					AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
					int pInitialLoopCount) {
			}

			@Override
			public void onAnimationFrameChanged(
					AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) {
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				tntNo.setVisible(false);
				isTnt = false;
			}
		});
	}

	/**
	 * Each index owns its own sprite, so several pooled explosions can run at once, while TNTNo
	 * has only one.
	 */
	public void TNTNo0(long pFrameDurationEach, float pX, float pY, final int i) {
		tntNo0[i].setVisible(true);
		tntNo0[i].setPosition(pX, pY);
		tntNo0[i].animate(pFrameDurationEach, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
			}

			@Override
			public void onAnimationLoopFinished(
					AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
					int pInitialLoopCount) {
			}

			@Override
			public void onAnimationFrameChanged(
					AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) {
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				tntNo0[i].setVisible(false);
			}
		});
	}
}
