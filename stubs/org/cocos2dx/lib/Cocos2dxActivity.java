// Stand-in for the Cocos2d-x engine's activity, which is not rebuilt here: it logs the names that the
// game hands it.
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

public class Cocos2dxActivity extends Activity {
	private static final String TAG = "Cocos2dxActivity";

	public void setPackageName(String packageName) {
		Log.d(TAG, "setPackageName " + packageName);
	}

	public static void setStorageName(String storageName) {
		Log.d(TAG, "setStorageName " + storageName);
	}

	/** The engine calls this before it kills the process. */
	protected void onKill() {
	}
}
