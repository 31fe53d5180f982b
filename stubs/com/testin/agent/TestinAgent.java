// Stand-in for the Testin crash agent, which no registry serves: it logs the calls that reach it.
package com.testin.agent;

import android.content.Context;
import android.util.Log;

public class TestinAgent {
	private static final String TAG = "TestinAgent";

	public static void init(Context context, String appKey) {
		Log.d(TAG, "init " + appKey);
	}

	public static void onResume(Context context) {
		Log.d(TAG, "onResume");
	}

	public static void onStop(Context context) {
		Log.d(TAG, "onStop");
	}
}
