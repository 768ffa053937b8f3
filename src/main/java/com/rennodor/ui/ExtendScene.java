/*
 * Base scene that binds touch areas on action-down and offers zero-length transitions and an empty
 * popup hook.
 */
package com.rennodor.ui;

import org.andengine.entity.scene.Scene;

public class ExtendScene extends Scene {
	public ExtendScene() {
		super();
		this.setTouchAreaBindingOnActionDownEnabled(true);
	}

	public float transitionIn(){
		return 0;
	}
	
	public float transitionOut(){
		return 0;
	}

	public void showPopup() {
		
	}	
}
