package com.rennodor.resource;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in SharedPreferences: the highest open level (zero-based), music on or off, and
 * whether onPause found the music on.
 */
public class Config {
	private static SharedPreferences mPreferences;

	public static void initConfig(Context pContext) {
		mPreferences = pContext.getSharedPreferences("config", Context.MODE_PRIVATE);
	}

	public static int getLevel() {
		return mPreferences.getInt("level", 0);
	}

	public static void setLevel(int pLevel) {
		mPreferences.edit().putInt("level", pLevel).commit();
	}

	public static boolean isMusicOn() {
		return mPreferences.getBoolean("music", true);
	}

	public static void setMusicOn(boolean pMusicOn) {
		mPreferences.edit().putBoolean("music", pMusicOn).commit();
	}

	public static boolean isHome() {
		return mPreferences.getBoolean("home", false);
	}

	public static void setHomeOn(boolean pHome) {
		mPreferences.edit().putBoolean("home", pHome).commit();
	}
}
