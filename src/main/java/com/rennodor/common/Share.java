/*
 * Static references shared across classes, null until assigned: activity and handler in onCreate,
 * buffer in onCreateScene, engine in onPopulateScene.
 */
package com.rennodor.common;

import android.content.Context;
import android.os.Handler;

import com.rennodor.diggold.DigGoldActivity;

import org.andengine.engine.Engine;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Share 
{
	public static Engine engine;
	public static DigGoldActivity activity;
	public static Context context;
	public static VertexBufferObjectManager buffer;
	public static Handler handler;
	public static Runnable onBackKeyPress;

}
