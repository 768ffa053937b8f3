package com.rennodor.resource;

import android.content.Context;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.andengine.audio.BaseAudioEntity;
import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.SoundManager;

/**
 * Music and sounds from assets/mfx. Each is null until loaded, and every call here takes a null.
 */
public class MediaManager {
	// nhạc nền ở menu, nhạc khi bắt đầu màn, nhạc khi kéo móc
	public static Music bgMusic;
	public static Music playMusic;
	public static Music dragMusic;
	// tiếng thu tiền, tiếng nổ
	public static Sound moneySound;
	public static Sound boomSound;
	// nhạc mà lần PauseMusic gần nhất đã dừng giữa chừng; chỉ những nhạc này được resumemusic
	private static final Set<Music> paused = new HashSet<Music>();

	public static void loadSound(SoundManager pSoundManager, Context pContext) {
		try {
			moneySound = SoundFactory.createSoundFromAsset(pSoundManager, pContext, "mfx/money.wav");
			boomSound = SoundFactory.createSoundFromAsset(pSoundManager, pContext, "mfx/boom.wav");
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static void loadMusic(MusicManager pMusicManager, Context pContext) {
		try {
			bgMusic = MusicFactory.createMusicFromAsset(pMusicManager, pContext, "mfx/background.wav");
			bgMusic.setLooping(true);
			playMusic = MusicFactory.createMusicFromAsset(pMusicManager, pContext, "mfx/start.wav");
			dragMusic = MusicFactory.createMusicFromAsset(pMusicManager, pContext, "mfx/drag.wav");
			dragMusic.setLooping(true);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** Starts a music or a sound, only while music is on. */
	public static void play(BaseAudioEntity pAudio) {
		if (pAudio != null && Config.isMusicOn()) {
			pAudio.play();
		}
	}

	public static void PauseMusic(Music pMusic) {
		if (pMusic != null && pMusic.isPlaying()) {
			pMusic.pause();
			paused.add(pMusic);
		} else {
			paused.remove(pMusic);
		}
	}

	public static void pauseDragMusic(Music pMusic) {
		PauseMusic(pMusic);
	}

	public static void resumemusic(Music pMusic) {
		if (paused.remove(pMusic)) {
			pMusic.resume();
		}
	}
}
