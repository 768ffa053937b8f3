/* AndEngine stand-in. */
package org.andengine.entity.modifier;

public class MoveXModifier extends MoveModifier {
	public MoveXModifier(float pDuration, float pFromX, float pToX, IEntityModifierListener pListener) {
		// AndEngine's modifier changes only X, while this stub hands MoveModifier NaN for both Y
		// values.
		super(pDuration, pFromX, pToX, Float.NaN, Float.NaN, pListener);
	}
}
