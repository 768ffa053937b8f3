/* AndEngine stand-in. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * Sets the layout and builds the engine on create; on the first resume it runs resources, scene
 * and populate; the engine runs while resumed. Touches on the render view go to the scene, scaled
 * from view pixels to the camera.
 */
public abstract class LayoutGameActivity extends Activity implements IGameInterface,
		IGameInterface.OnCreateResourcesCallback, IGameInterface.OnCreateSceneCallback,
		IGameInterface.OnPopulateSceneCallback {
	protected Engine mEngine;
	private boolean mGameCreated;

	public abstract EngineOptions onCreateEngineOptions();

	public abstract void onCreateResources(OnCreateResourcesCallback pCallback) throws Exception;

	public abstract void onCreateScene(OnCreateSceneCallback pCallback) throws Exception;

	public abstract void onPopulateScene(Scene pScene, OnPopulateSceneCallback pCallback)
			throws Exception;

	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		setContentView(getLayoutID());
		findViewById(getRenderSurfaceViewID()).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View pView, MotionEvent pEvent) {
				Camera camera = mEngine.getCamera();
				mEngine.onTouch(new TouchEvent(pEvent.getActionMasked(),
						pEvent.getX() * camera.getWidth() / pView.getWidth(),
						pEvent.getY() * camera.getHeight() / pView.getHeight()));
				return true;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on the first resume here; AndEngine creates the game once its render surface
		// exists.
		if (!mGameCreated) {
			mGameCreated = true;
			try {
				// The three steps run back to back whether or not each callback fires, unlike
				// AndEngine, which starts each step from the previous step's callback.
				onCreateResources(this);
				onCreateScene(this);
				onPopulateScene(mEngine.getScene(), this);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		mEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mEngine.stop();
	}

	public void onCreateResourcesFinished() {
	}

	public void onCreateSceneFinished(Scene pScene) {
		mEngine.setScene(pScene);
	}

	public void onPopulateSceneFinished() {
	}

	public Engine getEngine() {
		return mEngine;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}

	public SoundManager getSoundManager() {
		return mEngine.getSoundManager();
	}

	public MusicManager getMusicManager() {
		return mEngine.getMusicManager();
	}

	public void runOnUpdateThread(Runnable pRunnable) {
		mEngine.runOnUpdateThread(pRunnable);
	}
}
