/*
 * Robolectric entry point that builds MainActivity, after copying a database file into place when
 * one is given, and prints the activity's reply to migrate; MainActivityTest reuses send.
 */
package com.garsaren.finlandesparaviajar.menu;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import java.io.File;
import java.nio.file.Files;

/** The start: -Ddb=<FeedReader.db> puts old data in place, then "migrate" is sent. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityRun {
	/** Sends method as the Dart side does; returns the reply. */
	static Object send(MainActivity activity, String method) {
		// One-slot array, as the anonymous Result can only write to effectively final locals; the
		// stub messenger replies before send returns, so the slot is filled, or null if nothing
		// replied.
		Object[] reply = new Object[1];
		activity.getFlutterEngine().getDartExecutor().getBinaryMessenger().send(
				"com.example.finlandesparaviajar/methodChannel", new MethodCall(method), new MethodChannel.Result() {
					@Override
					public void success(Object result) {
						reply[0] = result;
					}

					@Override
					public void notImplemented() {
						// A marker string, so a notImplemented reply differs from a null success.
						reply[0] = "notImplemented";
					}
				});
		return reply[0];
	}

	@Test
	public void run() throws Exception {
		String db = System.getProperty("db");
		if (db != null) {
			File path = RuntimeEnvironment.getApplication().getDatabasePath("FeedReader.db");
			path.getParentFile().mkdirs();
			// Throws FileAlreadyExistsException if a database already sits at that path, because
			// no replace option is passed.
			Files.copy(new File(db).toPath(), path.toPath());
		}
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		System.out.println("migrate: " + send(controller.get(), "migrate"));
		controller.destroy();
	}
}
