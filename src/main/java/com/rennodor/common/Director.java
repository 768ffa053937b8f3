package com.rennodor.common;

import com.rennodor.ui.ExtendScene;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * Holds the single active scene. ChangeUi tears the old scene down before the new one is shown.
 */
public class Director {
	private static ExtendScene mCurrentScene;

	// ===========================================================
	// Methods
	// ===========================================================

	/*
	 * Thay đổi màn hiện tại
	 * 
	 * @pScene -> Màn cần nhảy đến
	 * 
	 * @pRunnable -> push Main menu trong mọi màn nếu cần
	 */
	public static void ChangeUi(final ExtendScene pScene,
			final Runnable pRunnable) {
		float timeOut = 0; // mặc định thời giam out screne trước khi nhảy sang
							// screne mới
		// nếu màn hiện tại tồn tại
		if (mCurrentScene != null) {
			// > có menu popup là clear
			if (mCurrentScene.hasChildScene()) {
				mCurrentScene.clearChildScene();
			}

			// xóa mọi Entity Modifier của màn hiện tại
			mCurrentScene.clearEntityModifiers();
			// xóa mọi Update handle của màn hiện tại
			mCurrentScene.clearUpdateHandlers();
			// xóa mọi TouchArea của màn hiện tại
			mCurrentScene.clearTouchAreas();

			// The back-key action is replaced only when a scene already exists. On the first call
			// it keeps its previous value.
			Share.onBackKeyPress = pRunnable;
			// xóa mọi Update handle của engine
			Share.engine.clearUpdateHandlers();
			// nếu màn hiện tại có hiệu ứng ẩn khi nhảy sang màn mới thì gọi hàm
			// nó trong screne hiện tại
			timeOut = mCurrentScene.transitionOut();
		}
		// A 0.01 s floor means the switch still goes through the timer even without an exit
		// transition.
		if (timeOut <= 0) {// nếu hiệu ứng ẩn hiện tại ko chạy
			timeOut = 0.01f;
		}

		// Thêm handle wait với giời gian =timeOut
		// Thực hiện thread load screne mới sang
		Share.engine.registerUpdateHandler(new TimerHandler(timeOut,
				new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						Share.engine.unregisterUpdateHandler(pTimerHandler);
						// Detach, dispose and setScene run on the update thread, between frames.
						Share.activity.runOnUpdateThread(new Runnable() {
							public void run() {
								// xóa toàn bộ entiy, dispose các tài nguyên Ram
								// lẫn OpegnGl
								if (mCurrentScene != null) {
									// mCurrentScene still holds the old scene at this point.
									mCurrentScene.detachChildren();
									mCurrentScene.dispose();
								}

								mCurrentScene = pScene;
								Share.engine.setScene(mCurrentScene);
								// thực hiện hiện hiệu ứng mới của màn mới, đồng
								// thời
								// add các entuty của màn mới
								mCurrentScene.transitionIn();
							}
						});
					}
				}));
	}
}
