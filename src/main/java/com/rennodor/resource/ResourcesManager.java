/*
 * Loads every image the scenes draw from assets/gfx, one texture per file, plus the text font, and
 * keeps them in static fields that the scenes read when they build their sprites. LoadAll reads
 * Share.engine and Share.context, so both must be set before it runs, and a field stays null until
 * it has run. Each texture is loaded right after it is made, and an IOException becomes a
 * RuntimeException, so one bad path stops the whole load. The item array follows Items.NAMES by
 * index, so each new item name needs its picture at item/<name>.png.
 */
package com.rennodor.resource;

import android.graphics.Typeface;

import com.rennodor.common.Share;
import com.rennodor.ui.Items;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Every texture region the scenes use, loaded from assets/gfx the way the activity loads its logo,
 * and the font of the texts. Buttons are strips of tiles: normal, pressed, then locked.
 */
public class ResourcesManager {
	public static ITextureRegion bgMenu;
	public static ITextureRegion bgLevel;
	public static ITextureRegion bgGamePlay;
	public static ITextureRegion bgPauseScene;
	public static ITextureRegion circleSmall;
	public static ITextureRegion circleBig;
	public static ITextureRegion boom;
	public static ITextureRegion moc;
	/**
	 * Digit images, where index i holds number/i.png.
	 */
	public static final ITextureRegion[] number = new ITextureRegion[10];
	// một vùng cho mỗi loại khoáng, theo thứ tự của Items.NAMES
	public static final ITextureRegion[] item = new ITextureRegion[Items.NAMES.length];

	public static ITiledTextureRegion btnPlay;
	public static ITiledTextureRegion btnMusic;
	public static ITiledTextureRegion btnStage;
	public static ITiledTextureRegion btnPause;
	public static ITiledTextureRegion btnResumeGame;
	public static ITiledTextureRegion btnSkipLevel;
	public static ITiledTextureRegion btnBackToMenu;
	public static ITiledTextureRegion nhanvat_keoBinhThuong;
	public static ITiledTextureRegion nhanvat_keoNang;
	public static ITiledTextureRegion nhanvat_sucManh;
	public static ITiledTextureRegion nhanvat_nemboom;
	public static ITiledTextureRegion no;

	public static Font font;

	public static void LoadAll() {
		bgMenu = Load("background/menu.png");
		bgLevel = Load("background/level.png");
		bgGamePlay = Load("background/gameplay.png");
		bgPauseScene = Load("background/pause.png");
		circleSmall = Load("level/circle_small.png");
		circleBig = Load("level/circle_big.png");
		boom = Load("item/boom.png");
		moc = Load("item/moc.png");
		for (int i = 0; i < number.length; i++) {
			number[i] = Load("number/" + i + ".png");
		}
		// Index i matches Items.NAMES[i], and Items looks up its region by that same index, so
		// item[3] is item/da.png.
		for (int i = 0; i < item.length; i++) {
			item[i] = Load("item/" + Items.NAMES[i] + ".png");
		}

		btnPlay = LoadTiled("button/play.png", 3);
		// Music and pause have two tiles and no locked one; UiMenu uses tile 0 of the music button
		// for on and tile 1 for off.
		btnMusic = LoadTiled("button/music.png", 2);
		btnStage = LoadTiled("button/stage.png", 3);
		btnPause = LoadTiled("button/pause.png", 2);
		btnResumeGame = LoadTiled("button/resume.png", 3);
		btnSkipLevel = LoadTiled("button/skip.png", 3);
		btnBackToMenu = LoadTiled("button/menu.png", 3);
		// The miner's animations have eight frames each, side by side in one row.
		nhanvat_keoBinhThuong = LoadTiled("player/keo_binhthuong.png", 8);
		nhanvat_keoNang = LoadTiled("player/keo_nang.png", 8);
		nhanvat_sucManh = LoadTiled("player/sucmanh.png", 8);
		nhanvat_nemboom = LoadTiled("player/nemboom.png", 8);
		// The explosion effect has six frames in one row.
		no = LoadTiled("effect/no.png", 6);

		// Glyphs of the bold default typeface at size 24 go into a 256x256 font texture; load must
		// follow create before any Text draws with this font.
		font = FontFactory.create(Share.engine.getFontManager(),
				Share.engine.getTextureManager(), 256, 256, Typeface.DEFAULT_BOLD, 24f);
		font.load();
	}

	/**
	 * pPath is final because the anonymous opener captures it. The opener may be called more than
	 * once, so it opens a fresh asset stream on every call instead of keeping one.
	 * BILINEAR_PREMULTIPLYALPHA smooths scaled images while keeping transparent edges correct.
	 */
	private static BitmapTexture LoadTexture(final String pPath) {
		try {
			BitmapTexture texture = new BitmapTexture(Share.engine.getTextureManager(),
					new IInputStreamOpener() {

						@Override
						public InputStream open() throws IOException {
							return Share.context.getAssets().open("gfx/" + pPath);
						}

					}, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			texture.load();
			return texture;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gives a region that covers the whole texture.
	 */
	private static ITextureRegion Load(String pPath) {
		return TextureRegionFactory.extractFromTexture(LoadTexture(pPath));
	}

	/** A strip of pColumns tiles side by side. */
	private static ITiledTextureRegion LoadTiled(String pPath, int pColumns) {
		// Cuts a grid of pColumns by 1, where each tile is the texture width divided by pColumns;
		// for example, a 300 px wide play.png gives three tiles of 100 px.
		return TextureRegionFactory.extractTiledFromTexture(LoadTexture(pPath), pColumns, 1);
	}
}
