/* AndEngine stand-in. */
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
	/**
	 * Ignored here; AndEngine loops playback.
	 */
	public void setLooping(boolean pLooping) {
	}
}
