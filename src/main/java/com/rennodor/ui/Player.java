/*
 * Drives the player character's look by stacking four animated sprites at the same spot (328, 20)
 * and switching which one is visible. ChangeState picks the visible sprite and starts its
 * animation. ChangeCurrentTileIndex sets a frame without touching visibility. StopAnimation swaps
 * between the plain and heavy pulling sprites. The BOOM throw animation plays once, then its
 * listener restores the plain sprite on tile 0.
 */
package com.rennodor.ui;

import com.rennodor.common.Share;
import com.rennodor.resource.ResourcesManager;

import org.andengine.entity.sprite.AnimatedSprite;

public class Player {
	public enum StatePlayer {
		KEO_BINHTHUONG, KEO_NANG, SUCMANH, BOOM
	};

	/**
	 * Built at field initialisation and attached first, so right after construction it is the only
	 * visible sprite; later sprites are drawn above it.
	 */
	private AnimatedSprite nhanvat_keoBinhThuong = new AnimatedSprite(328f,
			20f, ResourcesManager.nhanvat_keoBinhThuong, Share.buffer);

	private AnimatedSprite nhanvat_keoNang;
	private AnimatedSprite nhanvat_sucManh;
	private AnimatedSprite nhanvat_nemBoom;

	public Player(ExtendScene pScene) {
		pScene.attachChild(nhanvat_keoBinhThuong);

		nhanvat_keoNang = new AnimatedSprite(328f, 20f,
				ResourcesManager.nhanvat_keoNang, Share.buffer);
		nhanvat_keoNang.setVisible(false);
		pScene.attachChild(nhanvat_keoNang);

		nhanvat_sucManh = new AnimatedSprite(328f, 20f,
				ResourcesManager.nhanvat_sucManh, Share.buffer);
		nhanvat_sucManh.setVisible(false);
		pScene.attachChild(nhanvat_sucManh);

		nhanvat_nemBoom = new AnimatedSprite(328f, 20f,
				ResourcesManager.nhanvat_nemboom, Share.buffer);
		nhanvat_nemBoom.setVisible(false);
		pScene.attachChild(nhanvat_nemBoom);
	}

	/**
	 * pFrameDurationEach is the per-frame time in milliseconds given to animate. Every branch
	 * except SUCMANH hides the other three sprites before showing its own.
	 */
	public void ChangeState(long pFrameDurationEach, StatePlayer pState) {
		switch (pState) {
		case KEO_BINHTHUONG:
			nhanvat_keoNang.setVisible(false);
			nhanvat_sucManh.setVisible(false);
			nhanvat_nemBoom.setVisible(false);
			nhanvat_keoBinhThuong.setVisible(true);
			nhanvat_keoBinhThuong.animate(pFrameDurationEach);
			break;
		case KEO_NANG:
			nhanvat_keoBinhThuong.setVisible(false);
			nhanvat_sucManh.setVisible(false);
			nhanvat_nemBoom.setVisible(false);
			nhanvat_keoNang.setVisible(true);
			nhanvat_keoNang.animate(pFrameDurationEach);
			break;
		// SUCMANH never shows nhanvat_sucManh and hides no sucManh sprite; it shows
		// nhanvat_keoBinhThuong fixed on tile 6 and ignores the frame duration.
		case SUCMANH:
			nhanvat_keoNang.setVisible(false);
			nhanvat_nemBoom.setVisible(false);
			nhanvat_keoBinhThuong.setVisible(true);
			nhanvat_keoBinhThuong.setCurrentTileIndex(6);
			break;
		case BOOM:
			nhanvat_keoBinhThuong.setVisible(false);
			nhanvat_keoNang.setVisible(false);
			nhanvat_sucManh.setVisible(false);

			nhanvat_nemBoom.setVisible(true);
			// A loop count of 0 plays the throw once. When it ends, the listener also stops the
			// heavy sprite and leaves the plain sprite showing tile 0.
			nhanvat_nemBoom.animate(pFrameDurationEach, 0,
					new AnimatedSprite.IAnimationListener() {

						@Override
						public void onAnimationStarted(
								AnimatedSprite pAnimatedSprite,
								int pInitialLoopCount) {
						}

						@Override
						public void onAnimationLoopFinished(
								AnimatedSprite pAnimatedSprite,
								int pRemainingLoopCount, int pInitialLoopCount) {
						}

						@Override
						public void onAnimationFrameChanged(
								AnimatedSprite pAnimatedSprite,
								int pOldFrameIndex, int pNewFrameIndex) {
						}

						@Override
						public void onAnimationFinished(
								AnimatedSprite pAnimatedSprite) {
							nhanvat_keoNang.setVisible(false);
							nhanvat_keoNang.stopAnimation();
							nhanvat_nemBoom.setVisible(false);
							nhanvat_keoBinhThuong.setVisible(true);
							nhanvat_keoBinhThuong.setCurrentTileIndex(0);
						}
					});
			break;

		default:
			break;
		}
	}

	/**
	 * Changes only the frame. Any state other than the first three, which is BOOM, reaches the
	 * throw sprite.
	 */
	public void ChangeCurrentTileIndex(int pCurrentTileIndex, StatePlayer pState) {
		switch (pState) {
		case KEO_BINHTHUONG:
			nhanvat_keoBinhThuong.setCurrentTileIndex(pCurrentTileIndex);
			break;
		case KEO_NANG:
			nhanvat_keoNang.setCurrentTileIndex(pCurrentTileIndex);
			break;
		case SUCMANH:
			nhanvat_sucManh.setCurrentTileIndex(pCurrentTileIndex);
			break;
		default:
			nhanvat_nemBoom.setCurrentTileIndex(pCurrentTileIndex);
			break;
		}
	}

	/**
	 * Stopping KEO_BINHTHUONG hides the plain sprite and reveals the heavy one. KEO_NANG and
	 * SUCMANH both stop the heavy sprite and reveal the plain one. BOOM does nothing.
	 */
	public void StopAnimation(StatePlayer pState) {
		switch (pState) {
		case KEO_BINHTHUONG:
			nhanvat_keoBinhThuong.setVisible(false);
			nhanvat_keoBinhThuong.stopAnimation();
			nhanvat_keoNang.setVisible(true);
			break;
		case KEO_NANG:
			nhanvat_keoNang.setVisible(false);
			nhanvat_keoNang.stopAnimation();
			nhanvat_keoBinhThuong.setVisible(true);
			break;
		case SUCMANH:
			nhanvat_keoNang.setVisible(false);
			nhanvat_keoNang.stopAnimation();
			nhanvat_keoBinhThuong.setVisible(true);
			break;

		default:
			break;
		}
	}

}
