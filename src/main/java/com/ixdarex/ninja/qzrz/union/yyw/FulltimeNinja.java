/*
 * Hosts the Cocos2d-x game as an Android activity. A static block loads the native libraries, and
 * onCreate builds the GL view from the test_demo layout, starts TestinAgent and SDKInterface, and
 * registers an install listener with Dispatcher. Most lifecycle callbacks call the superclass and
 * then forward to GameProxy, and some also to TestinAgent and the GL view. A static helper shows
 * toasts from any thread.
 */
package com.ixdarex.ninja.qzrz.union.yyw;

import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.testin.agent.TestinAgent;
import com.yayawan.callback.YYWAnimCallBack;
import com.yayawan.proxy.GameProxy;

import org.Welvavan.SDKConfig;
import org.Welvavan.SDKInterface;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxEditText;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.brisarex.CommonHelpers;
import org.brisarex.Dispatcher;
import org.brisarex.DispatcherHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class FulltimeNinja extends Cocos2dxActivity{

	/**
	 * Handles script messages registered under "installAPK". It reads the "path" field and passes
	 * it with mContext to CommonHelpers.installAPK. A message without "path" only prints the
	 * JSONException and installs nothing.
	 */
	private class InstallAPKListener implements DispatcherHandler.IScriptEventListener
	{
		public Context mContext = null;
		
		@Override
		public void onMessage(String func_name, JSONObject json)
		{
			try {
				String apk_path = json.getString("path");
				CommonHelpers.installAPK(mContext, apk_path);
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	static {
		// These run once when the class initializes, before any instance exists, so the engine's
		// native methods can resolve.
		System.loadLibrary("cocosdenshion");
		System.loadLibrary("lua");
		System.loadLibrary("game");
	}
	
	public void startService()
	{
	}
	
	public void stopService()
	{
	}
	
	public static boolean mtaDebugMode = false;
	public static boolean enableJPush = false;
	public static int appStartSource = 0; 
	/**
	 * The Alipay hooks report no support: both always return false.
	 */
	public static boolean isExistAlipay()
	{
		return false;
	}
	
	public static boolean payAlipay(String arg)
	{
		return false;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		super.setPackageName(getApplication().getPackageName());
		Cocos2dxActivity.setStorageName(this.getResources().getString(R.string.directory_name));

		// Launch source passed in by whoever started the activity
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			// Bundle.getInt yields 0 when the extra is absent, which matches the static default.
			appStartSource = bundle.getInt("app_start_source");
		}

		mGLView = new LuaGLSurfaceView(this);
		setContentView(mGLView);
		Cocos2dxEditText textField = new Cocos2dxEditText(this);
		((Cocos2dxGLSurfaceView) mGLView).setTextField(textField);
		setContentView(R.layout.test_demo);

		// The view kept for pause, resume and destroy is the one from the test_demo layout, and
		// its text field is the layout's textField view.
		mGLView = findViewById(R.id.test_demo_gl_surfaceview);
		((Cocos2dxGLSurfaceView) mGLView).setTextField(findViewById(R.id.textField));
		
		this.startService();
		
		// Exceptions from initSDK are only printed, so a failing SDK does not stop the activity
		// from starting.
		TestinAgent.init(this,SDKConfig.TestinAppKey); 
		try {
			SDKInterface.getSingleton().initSDK(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.d("fulltimeninja", "onCreate");
		
		// mContext must be set before registering, because the listener hands it to installAPK on
		// every message.
		mInstallListener = new InstallAPKListener();
		mInstallListener.mContext = this;
		Dispatcher.addEventListenr("installAPK", mInstallListener);
		// sdk_anim_cnt starts at 1 for each new instance, so on the first onCreate 1 < 2 holds,
		// anim runs, and the counter becomes 2.
		if(sdk_anim_cnt++<2){
			anim();
		}
	}
	
	private int sdk_anim_cnt = 1;
	
	public void anim() {
		  // All three callbacks are empty, so the animation's outcome is ignored.
		  GameProxy.getInstent().anim(this, new YYWAnimCallBack() {
	        @Override
	        public void onAnimSuccess(String s, Object o) {

	        }

	        @Override
	        public void onAnimFailed(String s, Object o) {

	        }

	        @Override
	        public void onAnimCancel(String s, Object o) {

	        }
	    });
	}
	
	@Override
	protected void onStart() {
		Log.d("fulltimeninja", "onStart");
		super.onStart();
		GameProxy.getInstent().onRestart(this);
	}
	
	@Override
	protected void onStop() {
		Log.d("fulltimeninja", "onStop");
		super.onStop();
		TestinAgent.onStop(this);
		GameProxy.getInstent().onStop(this);
	}
	
	@Override
	protected void onKill() {
		Log.d("fulltimeninja", "onKill");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		mGLView.onPause();
		GameProxy.getInstent().onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
		TestinAgent.onResume(this);
		GameProxy.getInstent().onResume(this);
	}
	
	@Override
	protected void onDestroy() {
		Log.d("fulltimeninja", "onDestroy");

		// The SDK and GL view are torn down before super.onDestroy, and GameProxy is told last.
		SDKInterface.getSingleton().destroy();
		
		((Cocos2dxGLSurfaceView) mGLView).onDestroy();
		super.onDestroy();
		
		this.stopService();
		GameProxy.getInstent().onDestroy(this);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		Log.d("fulltimeninja", "MainActivity onNewIntent");
		super.onNewIntent(intent);
		GameProxy.getInstent().onNewIntent(intent);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		GameProxy.getInstent().onActivityResult(this, requestCode, resultCode, data);
	}
	
	/**
	 * Callable from any thread, since each call starts its own thread instead of using the
	 * caller's Looper.
	 */
	public static void showToast(final String toast, final Context context) {
	    new Thread(new Runnable() {
            @Override
            public void run() {
                // A thread without a Looper cannot show a Toast. The looper quits once the long
                // toast (3.5 s) has gone, and this thread ends.
                Looper.prepare();  
                Toast.makeText(context,
                             toast, Toast.LENGTH_LONG).show();  
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Looper.myLooper().quit();
                    }
                }, 5000);
                Looper.loop();  
            }
        }).start();
	}
	
	private GLSurfaceView mGLView;
	InstallAPKListener mInstallListener = null;
}
