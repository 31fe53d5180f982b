/*
 * Builds a view intent for the APK file at a path and starts whichever activity handles it.
 */
package org.brisarex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class CommonHelpers {
	
	/**
	 * Asks the system installer to install the APK at path. The context need not be an activity.
	 */
	public static void installAPK(Context context, String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		// Starting an activity from a context that is not an activity throws without this flag.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
