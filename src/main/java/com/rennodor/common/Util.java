/*
 * Detaches entities by queueing the work on the engine's update thread through Share.activity, so
 * scene-graph changes happen there instead of on the calling thread. Share.activity must be set
 * before any call.
 */
package com.rennodor.common;

import org.andengine.entity.Entity;

public class Util {
	// ===========================================================
	// Methods
	// ===========================================================
	
	public static void SafeDetach(final Entity pEntity)
	{
		Share.activity.runOnUpdateThread(new Runnable() {
			public void run() {
				if (pEntity != null) { pEntity.detachSelf(); }
			}
		});
	}
	
	public static void SafeDetach(final Entity... pEntities)
	{
		Share.activity.runOnUpdateThread(new Runnable() {
			public void run() {
				for (int i=0;i<pEntities.length;i++)
					if (pEntities[i].getParent() != null) { pEntities[i].detachSelf(); }
			}
		});
	}
	
	public static void SafeDetachChildren(final Entity pEntity)
	{
		Share.activity.runOnUpdateThread(new Runnable() {
			public void run() {
				pEntity.detachChildren();
			}
		});
	}
}
