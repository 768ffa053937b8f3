/* analytics SDK stand-in. */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class EasyTracker {
	private static final EasyTracker INSTANCE = new EasyTracker();

	public static EasyTracker getInstance(Context pContext) {
		return INSTANCE;
	}

	/**
	 * Empty in this stub, unlike EasyTracker, which tracks the activity.
	 */
	public void activityStart(Activity pActivity) {
	}

	public void activityStop(Activity pActivity) {
	}
}
