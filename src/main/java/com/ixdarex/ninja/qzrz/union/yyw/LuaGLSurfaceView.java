/*
 * A Cocos2dxGLSurfaceView subclass that adds nothing of its own; the context goes straight to the
 * engine view.
 */
package com.ixdarex.ninja.qzrz.union.yyw;

import android.content.Context;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * The GL view that FulltimeNinja builds before it loads its layout.
 */
public class LuaGLSurfaceView extends Cocos2dxGLSurfaceView {

	public LuaGLSurfaceView(Context context) {
		super(context);
	}
}
