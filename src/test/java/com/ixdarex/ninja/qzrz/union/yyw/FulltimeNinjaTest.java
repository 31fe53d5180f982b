/*
 * Robolectric tests that launch FulltimeNinja against logging engine, crash-agent and SDK classes,
 * then read ShadowLog to check which calls reach each and in what order. Script messages enter
 * through Dispatcher, and the main looper is drained by hand where the game posts work to it.
 */
package com.ixdarex.ninja.qzrz.union.yyw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.Welvavan.SDKConfig;
import org.brisarex.Dispatcher;
import org.cocos2dx.lib.Cocos2dxEditText;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FulltimeNinjaTest {

	/** What the stand-ins logged under tag, in order. */
	public static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	public static FulltimeNinja launch() {
		// setup runs create, start, post-create, resume and visible, so the activity comes back
		// fully resumed.
		return Robolectric.buildActivity(FulltimeNinja.class).setup().get();
	}

	@Test
	public void launch_setsUpEngineTestinAndSdk() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FulltimeNinja.class)
				.putExtra("app_start_source", 3);
		FulltimeNinja activity = Robolectric.buildActivity(FulltimeNinja.class, intent).setup().get();

		assertEquals(3, FulltimeNinja.appStartSource);
		assertTrue(logs("Cocos2dxActivity").contains("setStorageName fulltimeninja"));
		Cocos2dxGLSurfaceView glView = activity.findViewById(R.id.test_demo_gl_surfaceview);
		// The GL view's parent is a layout inside the content frame, so its grandparent, not its
		// parent, is the content frame.
		assertEquals(activity.findViewById(android.R.id.content), glView.getParent().getParent());
		assertTrue(activity.findViewById(R.id.textField) instanceof Cocos2dxEditText);
		// First comes a field with id -1 (View.NO_ID), then the layout's textField; setup's resume
		// step adds onResume.
		assertEquals(List.of("setTextField -1", "setTextField " + R.id.textField, "onResume"),
				logs("Cocos2dxGLSurfaceView"));
		assertEquals(List.of("init " + SDKConfig.TestinAppKey, "onResume"), logs("TestinAgent"));
		// In one launch the SDK must see anim after onCreate and onRestart before onResume.
		assertEquals(List.of("onCreate", "anim", "onRestart", "onResume"), logs("GameProxy"));
	}

	@Test
	public void lifecycle_reachesGameProxyTestinAndGlView() {
		ActivityController<FulltimeNinja> controller = Robolectric.buildActivity(FulltimeNinja.class).setup();
		ShadowLog.clear();
		controller.newIntent(new Intent());
		// Called directly; it shows in the log as -1, the value of Activity.RESULT_OK.
		controller.get().onActivityResult(7, Activity.RESULT_OK, null);
		controller.pause().stop().destroy();

		assertEquals(List.of("onNewIntent", "onActivityResult 7 -1", "onPause", "onStop", "onDestroy"),
				logs("GameProxy"));
		// Of these steps only stop reaches the crash agent.
		assertEquals(List.of("onStop"), logs("TestinAgent"));
		// The GL view is told of pause and destroy but never of stop.
		assertEquals(List.of("onPause", "onDestroy"), logs("Cocos2dxGLSurfaceView"));
	}

	@Test
	public void installApkMessage_startsInstallerOnMainThread() {
		FulltimeNinja activity = launch();
		Dispatcher.recvMessageFromScript("{\"function_type\":\"installAPK\",\"path\":\"/sdcard/update.apk\"}");
		// The install is posted to the main looper, which Robolectric's paused looper holds until
		// it is idled, so nothing has started yet.
		assertNull(shadowOf(activity).peekNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idle();
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(new File("/sdcard/update.apk")), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The new-task flag must be set along with the action, file URI and archive type.
		assertTrue((install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void installApkMessage_withoutPathOrFunctionType_installsNothing() {
		FulltimeNinja activity = launch();
		// One message lacks the path, the next the function type; even after the looper drains,
		// neither starts anything.
		Dispatcher.recvMessageFromScript("{\"function_type\":\"installAPK\"}");
		Dispatcher.recvMessageFromScript("{\"path\":\"/sdcard/update.apk\"}");
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void showToast_showsTextFromItsOwnThread() throws InterruptedException {
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		FulltimeNinja.showToast("saved", RuntimeEnvironment.getApplication());
		// The toast appears from another thread, so the test polls up to 100 times at 50 ms, about
		// 5 s in all.
		for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(50);
		}
		assertEquals("saved", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

		// once the long toast has gone, its thread ends
		Set<Thread> started = new HashSet<>(Thread.getAllStackTraces().keySet());
		started.removeAll(before);
		for (Thread thread : started) {
			// the clock moves on until the thread has posted its quit and run it
			for (int i = 0; i < 100 && thread.isAlive(); i++) {
				// Each round moves the shadow clock 10 s, past the roughly 3.5 s of
				// Toast.LENGTH_LONG, for up to 100 rounds.
				ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
				thread.join(50);
			}
			assertFalse(thread.getName(), thread.isAlive());
		}
	}
}
