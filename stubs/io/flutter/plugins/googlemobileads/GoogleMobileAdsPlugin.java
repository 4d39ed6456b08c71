// Stand-in for the Google Mobile Ads plugin: loads no ads, only keeps native ad factories.
package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import java.util.HashMap;
import java.util.Map;

public class GoogleMobileAdsPlugin implements FlutterPlugin {
	private final Map<String, NativeAdFactory> nativeAdFactories = new HashMap<>();

	public interface NativeAdFactory {
		NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions);
	}

	public static void registerNativeAdFactory(FlutterEngine engine, String factoryId, NativeAdFactory factory) {
		GoogleMobileAdsPlugin plugin = engine.getPlugins().get(GoogleMobileAdsPlugin.class);
		// Skips a missing plugin and overwrites a repeated id; the real one throws
		// IllegalStateException or refuses the id.
		if (plugin != null) {
			plugin.nativeAdFactories.put(factoryId, factory);
		}
	}

	public static NativeAdFactory unregisterNativeAdFactory(FlutterEngine engine, String factoryId) {
		GoogleMobileAdsPlugin plugin = engine.getPlugins().get(GoogleMobileAdsPlugin.class);
		return plugin == null ? null : plugin.nativeAdFactories.remove(factoryId);
	}
}
