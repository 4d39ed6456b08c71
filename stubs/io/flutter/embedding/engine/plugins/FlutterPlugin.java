// Stand-in for Flutter's plugin interface.
package io.flutter.embedding.engine.plugins;

/**
 * Lacks Flutter's attach and detach callbacks.
 */
public interface FlutterPlugin {
}
