/* AndEngine stand-in. */
package org.andengine.audio.sound;

public class SoundManager {
}
