/* AndEngine stand-in. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.BitmapTexture;

public class TextureRegionFactory {
	private static class Region implements ITiledTextureRegion {
		private final float mWidth;
		private final float mHeight;
		private final int mTileCount;

		Region(float pWidth, float pHeight, int pTileCount) {
			mWidth = pWidth;
			mHeight = pHeight;
			mTileCount = pTileCount;
		}

		public float getWidth() {
			return mWidth;
		}

		public float getHeight() {
			return mHeight;
		}

		public int getTileCount() {
			return mTileCount;
		}
	}

	public static ITextureRegion extractFromTexture(BitmapTexture pTexture) {
		return new Region(pTexture.getWidth(), pTexture.getHeight(), 1);
	}

	public static ITiledTextureRegion extractTiledFromTexture(BitmapTexture pTexture,
			int pTileColumns, int pTileRows) {
		return new Region(pTexture.getWidth() / pTileColumns, pTexture.getHeight() / pTileRows,
				pTileColumns * pTileRows);
	}
}
