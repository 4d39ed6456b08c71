// Stand-in for Flutter's activity: makes an engine on create, cleans it up on destroy.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
	private FlutterEngine flutterEngine;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flutterEngine = new FlutterEngine();
		configureFlutterEngine(flutterEngine);
	}

	@Override
	protected void onDestroy() {
		cleanUpFlutterEngine(flutterEngine);
		super.onDestroy();
	}

	/**
	 * Empty here, unlike Flutter's, which registers generated plugins.
	 */
	public void configureFlutterEngine(FlutterEngine flutterEngine) {
	}

	public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
	}

	public FlutterEngine getFlutterEngine() {
		return flutterEngine;
	}
}
