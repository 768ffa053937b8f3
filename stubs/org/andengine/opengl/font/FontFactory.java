/* AndEngine stand-in. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

public class FontFactory {
	public static Font create(FontManager pFontManager, TextureManager pTextureManager,
			int pTextureWidth, int pTextureHeight, Typeface pTypeface, float pSize) {
		// Ignores every argument; AndEngine builds a font texture.
		return new Font();
	}
}
