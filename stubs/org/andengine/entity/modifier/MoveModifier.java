/* AndEngine stand-in. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class MoveModifier implements IEntityModifier {
	private final float mDuration;
	private final float mFromX;
	private final float mToX;
	private final float mFromY;
	private final float mToY;
	private final IEntityModifierListener mListener;
	private float mSecondsElapsed;

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY,
			IEntityModifierListener pListener) {
		mDuration = pDuration;
		mFromX = pFromX;
		mToX = pToX;
		mFromY = pFromY;
		mToY = pToY;
		mListener = pListener;
	}

	/**
	 * Returns whether it finished, where AndEngine's modifiers return the seconds they used.
	 */
	@Override
	public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
		if (mSecondsElapsed == 0 && mListener != null) {
			mListener.onModifierStarted(this, pEntity);
		}
		mSecondsElapsed = Math.min(mSecondsElapsed + pSecondsElapsed, mDuration);
		float done = mDuration == 0 ? 1 : mSecondsElapsed / mDuration;
		// A NaN start Y (MoveXModifier) leaves Y where it is.
		pEntity.setPosition(mFromX + (mToX - mFromX) * done,
				Float.isNaN(mFromY) ? pEntity.getY() : mFromY + (mToY - mFromY) * done);
		if (mSecondsElapsed < mDuration) {
			return false;
		}
		if (mListener != null) {
			mListener.onModifierFinished(this, pEntity);
		}
		return true;
	}
}
