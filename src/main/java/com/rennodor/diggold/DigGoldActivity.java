/*
 * Hosts the game: it fills the shared statics, loads banner and interstitial ads, and configures a
 * landscape 720 by 480 AndEngine engine. Startup shows a logo sprite, then a two-second timer
 * loads sound, music and graphics, fills the level score table and hands control to Director with
 * the menu scene. Back presses go to whatever Runnable Director last stored in
 * Share.onBackKeyPress. Pause and resume stop and restart the three music tracks through Config
 * and MediaManager.
 */
package com.rennodor.diggold;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.rennodor.common.Director;
import com.rennodor.common.Global;
import com.rennodor.common.Share;
import com.rennodor.daovang.R;
import com.rennodor.resource.Config;
import com.rennodor.resource.MediaManager;
import com.rennodor.resource.ResourcesManager;
import com.rennodor.ui.UiMenu;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class DigGoldActivity extends LayoutGameActivity {

	/**
	 * Set in onPause when music was playing; onResume restarts music only when this and Config's
	 * home flag are both set.
	 */
	private boolean home = false;
	Service ser = null;

	AdView adView;
	private InterstitialAd interstitialAd;

	private Button m_divmobbutton = null;
	protected static final String AdLoading = null;
	protected static final String AdError = null;
	private static final String LOG_TAG = null;
	
	private RelativeLayout relativeLayout;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set first so Util and Director can queue work on this activity; the Handler is made on
		// the UI thread, so Runnables that ProceedBackKey posts run there.
		Share.activity = this;
		Share.handler = new Handler();
		Config.initConfig(this);

		// >> Banner ad
		adView = findViewById(R.id.admobads);
		AdRequest.Builder adRequest = new AdRequest.Builder();
		adView.loadAd(adRequest.build());

		relativeLayout = findViewById(R.id.top_RelativeLayout);
		// The banner's container is shown only once an ad arrives and hidden on failure, so a
		// failed load leaves no empty strip.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				relativeLayout.setVisibility(View.VISIBLE);
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				relativeLayout.setVisibility(View.GONE);
				adView.setVisibility(View.GONE);
				String message = String.format("onAdFailedToLoad (%s)",
						getErrorReason(errorCode));
				Log.e(AdError, message);
			}
		});
		// Also starts a full-screen ad at launch, which is shown as soon as it loads.
		showAdmob();

	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		EasyTracker.getInstance(this).activityStop(this);
		super.onStop();
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// FillResolutionPolicy stretches this fixed logical area over the whole screen without
		// keeping its aspect ratio.
		final Camera camera = new Camera(0, 0, Global.CAMERA_WIDTH,
				Global.CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				camera);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getRenderOptions().setMultiSampling(true);

		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pCallback)
			throws Exception {

		// Nothing is loaded here; the real loading runs in onPopulateScene's timer while the logo
		// is on screen.
		pCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pCallback) throws Exception {
		Scene scene = new Scene();

		// Must be set before any Sprite is built with Share.buffer, including the logo below.
		Share.buffer = getVertexBufferObjectManager();

		BitmapTexture backgroundTexture = new BitmapTexture(mEngine
				.getTextureManager(), new IInputStreamOpener() {

			@Override
			public InputStream open() throws IOException {
				return getApplication().getAssets().open(
						"gfx/background/logo.png");
			}

		}, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		backgroundTexture.load();
		ITextureRegion bg = TextureRegionFactory
				.extractFromTexture(backgroundTexture);
		Sprite spriteBg = new Sprite(0, 0, bg, Share.buffer);
		scene.attachChild(spriteBg);

		pCallback.onCreateSceneFinished(scene);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pCallback)
			throws Exception {
		Share.engine = this.getEngine();
		// Director relies on Share.engine, set just above; this timer fires once, after two
		// seconds.
		Share.engine.registerUpdateHandler(new TimerHandler(2f,
				new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						Share.context = getApplicationContext();

						MediaManager.loadSound(getSoundManager(),
								getApplicationContext());

						MediaManager.loadMusic(getMusicManager(),
								getApplicationContext());

						ResourcesManager.LoadAll();

						CalculationMark();

						// Director only stores a back action when a scene already exists, so after
						// this first change Share.onBackKeyPress stays null and back exits the
						// process.
						Director.ChangeUi(new UiMenu(), null);
					}
				}));

		pCallback.onPopulateSceneFinished();
	}

	@Override
	protected int getLayoutID() {
		return R.layout.game;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.AndEngineGameScreen;
	}

	/**
	 * With no back action registered the process exits; otherwise the Runnable is posted to the
	 * UI-thread Handler instead of running on the calling thread.
	 */
	public void ProceedBackKey() {
		if (Share.onBackKeyPress == null) {
			System.exit(1);
		} else {
			Share.handler.post(Share.onBackKeyPress);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean value = false;
		switch (keyCode) {
		// Back is always consumed by returning true, so the default back behaviour never runs.
		case KeyEvent.KEYCODE_BACK:
			ProceedBackKey();
			value = true;
			break;
		default:
			value = super.onKeyDown(keyCode, event);
		}
		return value;
	}

	/**
	 * Fills Global.MARK with rising targets: each level adds temp to the previous target, and temp
	 * grows by a step per level of 270 for levels 0–9, 170 for 10–19, 0 for 20–29, 50 for 30–39
	 * and 200 for 40–59. Example: MARK[0]=650, temp becomes 540 so MARK[1]=1190, then temp 810
	 * gives MARK[2]=2000.
	 */
	public void CalculationMark() {
		int i = 0;
		int markLevel = 650;
		int temp = 270;
		for (i = 0; i < 10; i++) {
			Global.MARK[i] = markLevel;
			temp += 270;
			markLevel = markLevel + temp;
		}

		for (i = 10; i < 20; i++) {
			Global.MARK[i] = markLevel;
			temp += 170;
			markLevel = markLevel + temp;
		}

		for (i = 20; i < 30; i++) {
			Global.MARK[i] = markLevel;
			temp += 0;
			markLevel = markLevel + temp;
		}

		for (i = 30; i < 40; i++) {
			Global.MARK[i] = markLevel;
			temp += 50;
			markLevel = markLevel + temp;
		}

		// The largest targets stay far below the int limit, since temp ends at 9170.
		for (i = 40; i < Global.MAX_LEVELS; i++) {
			Global.MARK[i] = markLevel;
			temp += 200;
			markLevel = markLevel + temp;
		}

	}

	@SuppressLint("NewApi")
	@Override
	protected synchronized void onResume() {

		// Music resumes only if it was playing at the last pause, and Config's music flag is
		// switched back on to match.
		if (Config.isHome() && home == true) {
			Config.setMusicOn(true);
			MediaManager.resumemusic(MediaManager.bgMusic);
			MediaManager.resumemusic(MediaManager.playMusic);
			MediaManager.resumemusic(MediaManager.dragMusic);
		}
		super.onResume();
	}

	@Override
	protected void onPause() {
		// Records whether music was playing so onResume knows whether to restart it.
		if (Config.isMusicOn()) {
			Config.setHomeOn(true);
			MediaManager.PauseMusic(MediaManager.bgMusic);
			MediaManager.PauseMusic(MediaManager.playMusic);
			MediaManager.pauseDragMusic( MediaManager.dragMusic);
			
			home = true;
		} else {
			Config.setHomeOn(false);
		}
		super.onPause();
	}

	int backpress = 0;

	/**
	 * The first call only shows a toast and counts it; every later call sends the user to the home
	 * screen, as the count is not reset here.
	 */
	public void onPressBack() {

		if (backpress >= 1) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} else {
			Toast.makeText(this, getString(R.string.press_back),
					Toast.LENGTH_SHORT).show();
			backpress++;
		}
	}

	public void showAdmob() {
		// Each call builds a new interstitial that replaces the field, with its ad unit id taken
		// from string resources.
		interstitialAd = new InterstitialAd(DigGoldActivity.this);
		interstitialAd.setAdUnitId(getString(R.string.AdmobInterstitialAds_id));
		AdRequest.Builder adRequest = new AdRequest.Builder();
		// Begin loading your interstitial.
		interstitialAd.setAdListener(new MyAdListener());

		interstitialAd.loadAd(adRequest.build());
	}

	public class MyAdListener extends AdListener {
		@Override
		public void onAdLoaded() {
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else {
				Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
			}
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			String message = String.format("onAdFailedToLoad (%s)",
					getErrorReason(errorCode));
			Log.e(AdError, message);
		}
	}

	/**
	 * Shows the banner and its container right away, before the load result arrives; the banner
	 * listener hides them if the load fails.
	 */
	public void loadAd() {
		AdRequest.Builder adRequest = new AdRequest.Builder();
		// Re-load your ad here!
		adView.loadAd(adRequest.build());
		if (adView != null) {
			relativeLayout.setVisibility(View.VISIBLE);
			adView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Maps ad error codes to text for logging; any other code gives an empty string.
	 */
	public String getErrorReason(int errorCode) {
		String errorReason = "";
		switch (errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal Error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid Request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;
		}
		return errorReason;
	}

}
