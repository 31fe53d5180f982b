// Stand-in for the channel SDK, which no registry serves. Its sign-in signs in at once the account
// that the run names with system properties "yyw." + a YYWUser field's name (yyw.uid, ...); its
// billing answers unpaid. Every call is logged.
package com.yayawan.proxy;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.yayawan.callback.YYWAnimCallBack;
import com.yayawan.callback.YYWPayCallBack;
import com.yayawan.callback.YYWUserCallBack;
import com.yayawan.domain.YYWOrder;
import com.yayawan.domain.YYWUser;

import java.lang.reflect.Field;

public class GameProxy {
	private static final String TAG = "GameProxy";
	private static GameProxy instance;
	private YYWUserCallBack userCallBack;

	public static GameProxy getInstent() {
		if (instance == null) {
			instance = new GameProxy();
		}
		return instance;
	}

	public void anim(Activity activity, YYWAnimCallBack callBack) {
		Log.d(TAG, "anim");
		callBack.onAnimSuccess("anim", null);
	}

	public void login(Activity activity, YYWUserCallBack callBack) {
		Log.d(TAG, "login");
		userCallBack = callBack;
		if (System.getProperty("yyw.uid") == null) {
			callBack.onLoginFailed("no account", null);
			return;
		}
		YYWUser user = new YYWUser();
		try {
			for (Field field : YYWUser.class.getFields()) {
				field.set(user, System.getProperty("yyw." + field.getName()));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		callBack.onLoginSuccess(user, null);
	}

	/** Stands for the user signing out in the SDK's own screens. */
	public void logout() {
		Log.d(TAG, "logout");
		userCallBack.onLogout(null);
	}

	public void pay(Activity activity, YYWOrder order, YYWPayCallBack callBack) {
		Log.d(TAG, "pay orderId=" + order.orderId + " goods=" + order.goods + " money=" + order.money
				+ " ext=" + order.ext);
		callBack.onPayFailed("unpaid", null);
	}

	public void onCreate(Activity activity) {
		Log.d(TAG, "onCreate");
	}

	public void onRestart(Activity activity) {
		Log.d(TAG, "onRestart");
	}

	public void onStop(Activity activity) {
		Log.d(TAG, "onStop");
	}

	public void onPause(Activity activity) {
		Log.d(TAG, "onPause");
	}

	public void onResume(Activity activity) {
		Log.d(TAG, "onResume");
	}

	public void onDestroy(Activity activity) {
		Log.d(TAG, "onDestroy");
	}

	public void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent");
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}
}
