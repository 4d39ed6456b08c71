// Stand-in for the Flutter engine's plugin registry.
package io.flutter.embedding.engine.plugins;

import java.util.HashMap;
import java.util.Map;

public class PluginRegistry {
	private final Map<Class<?>, FlutterPlugin> plugins = new HashMap<>();

	public void add(FlutterPlugin plugin) {
		// Overwrites duplicates; Flutter's skips them and attaches new plugins.
		plugins.put(plugin.getClass(), plugin);
	}

	public <T extends FlutterPlugin> T get(Class<T> pluginClass) {
		return pluginClass.cast(plugins.get(pluginClass));
	}
}
