// Stand-in for the Flutter engine (not served here): no Dart and no renderer run.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;

public class FlutterEngine {
	private final DartExecutor dartExecutor = new DartExecutor();
	/**
	 * Starts empty; Flutter's engine registers generated plugins itself.
	 */
	private final PluginRegistry plugins = new PluginRegistry();

	public DartExecutor getDartExecutor() {
		return dartExecutor;
	}

	public PluginRegistry getPlugins() {
		return plugins;
	}
}
