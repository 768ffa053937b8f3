/* AndEngine stand-in. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends TiledSprite {
	public interface IAnimationListener {
		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
				int pNewFrameIndex);

		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
				int pInitialLoopCount);

		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}

	private boolean mAnimationRunning;
	private float mFrameSeconds;
	private float mSecondsInFrame;
	/** Loops still to play after this one; below 0 it runs until stopped. */
	private int mLoopsLeft;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(long pFrameDurationEach) {
		animate(pFrameDurationEach, -1, null);
	}

	/**
	 * Only onAnimationFinished is ever called here; AndEngine also reports the start, frame
	 * changes and finished loops.
	 */
	public void animate(long pFrameDurationEach, int pLoopCount,
			IAnimationListener pAnimationListener) {
		mFrameSeconds = pFrameDurationEach / 1000f;
		mSecondsInFrame = 0;
		mLoopsLeft = pLoopCount;
		mAnimationListener = pAnimationListener;
		mAnimationRunning = true;
		setCurrentTileIndex(0);
	}

	public void stopAnimation() {
		mAnimationRunning = false;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		mSecondsInFrame += pSecondsElapsed;
		while (mAnimationRunning && mSecondsInFrame >= mFrameSeconds) {
			mSecondsInFrame -= mFrameSeconds;
			int next = getCurrentTileIndex() + 1;
			if (next >= getTileCount()) {
				if (mLoopsLeft == 0) {
					mAnimationRunning = false;
					if (mAnimationListener != null) {
						mAnimationListener.onAnimationFinished(this);
					}
					return;
				}
				mLoopsLeft--;
				next = 0;
			}
			setCurrentTileIndex(next);
		}
	}
}
