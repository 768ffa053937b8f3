package com.rennodor;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.rennodor.common.Global;
import com.rennodor.common.Share;
import com.rennodor.daovang.R;
import com.rennodor.diggold.DigGoldActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Starts the launcher activity past its 2 s splash and plays it with touches and the clock. */
public class Game {
	public final ActivityController<DigGoldActivity> controller;
	public final DigGoldActivity activity;

	public Game() {
		Global.LEVEL = 0;
		Global.countMoney = 0;
		Global.boom = 0;
		Share.onBackKeyPress = null;
		controller = Robolectric.buildActivity(DigGoldActivity.class).setup();
		activity = controller.get();
		idle(2.1f);
	}

	public void idle(float pSeconds) {
		ShadowLooper.idleMainLooper((long) (pSeconds * 1000), TimeUnit.MILLISECONDS);
	}

	public Scene scene() {
		return activity.getEngine().getScene();
	}

	/** A tap at a point of the 720x480 camera, sent as touches to the render view. */
	public void tap(float pX, float pY) {
		View view = activity.findViewById(R.id.AndEngineGameScreen);
		float x = pX * view.getWidth() / Global.CAMERA_WIDTH;
		float y = pY * view.getHeight() / Global.CAMERA_HEIGHT;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		idle(0.1f);
	}

	/** The strings of every text under pRoot. */
	public static List<String> texts(Entity pRoot) {
		List<String> texts = new ArrayList<String>();
		for (Text text : find(pRoot, Text.class)) {
			texts.add(text.getText().toString());
		}
		return texts;
	}

	/** Every entity of a type under pRoot. */
	public static <T> List<T> find(Entity pRoot, Class<T> pType) {
		List<T> found = new ArrayList<T>();
		for (int i = 0; i < pRoot.getChildCount(); i++) {
			Entity child = pRoot.getChildByIndex(i);
			if (pType.isInstance(child)) {
				found.add(pType.cast(child));
			}
			found.addAll(find(child, pType));
		}
		return found;
	}
}
