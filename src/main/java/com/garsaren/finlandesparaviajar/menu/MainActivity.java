/*
 * Sets up the Flutter engine for this activity. It opens a method channel through which the Dart
 * side can ask for a data migration, then adds the mobile ads plugin and registers a native ad
 * factory. cleanUpFlutterEngine removes that factory again using the same id.
 */
package com.garsaren.finlandesparaviajar.menu;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

import ads.NativeAdFactory;
import migration.MigrationHelper;
import io.flutter.embedding.android.FlutterActivity;

public class MainActivity extends FlutterActivity {
    @Override
    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
        // The id must match the one passed to registerNativeAdFactory in configureFlutterEngine.
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "nativeAdFactory");
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // The channel name must be the same string the Dart code uses, or its calls never reach
        // handleMethodCall.
        new MethodChannel(
                flutterEngine.getDartExecutor().getBinaryMessenger(),
                "com.example.finlandesparaviajar/methodChannel"
                ).setMethodCallHandler((call, result) -> {
                    handleMethodCall(call, result);
                });
        flutterEngine.getPlugins().add(new GoogleMobileAdsPlugin());
        GoogleMobileAdsPlugin.registerNativeAdFactory(
                flutterEngine,
                "nativeAdFactory",
                new NativeAdFactory(getLayoutInflater()));

    }

    public final void handleMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("migrate".equals(call.method)) {
            MigrationHelper migrationHelper = new MigrationHelper(getApplicationContext());
            // No reply is sent here; the result object is passed on to MigrationHelper together
            // with the application context.
            migrationHelper.migrate(result);
        } else {
            // Any method name other than migrate is answered as not implemented.
            result.notImplemented();
        }
    }
}
