/*
 * Builds one native ad view for the ads plugin from the native_ad layout, showing the ad's
 * headline in it.
 */
package ads;

import android.view.LayoutInflater;
import android.widget.TextView;
import com.garsaren.finlandesparaviajar.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;
import java.util.Map;

public final class NativeAdFactory implements GoogleMobileAdsPlugin.NativeAdFactory {
	private final LayoutInflater layoutInflater;

	public NativeAdFactory(LayoutInflater layoutInflater) {
		this.layoutInflater = layoutInflater;
	}

	@Override
	public NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions) {
		// Inflated with no parent; the layout's root must be a NativeAdView, or the cast throws
		// ClassCastException.
		NativeAdView adView = (NativeAdView) layoutInflater.inflate(R.layout.native_ad, null);
		TextView headlineView = adView.findViewById(R.id.ad_headline);
		headlineView.setText(nativeAd.getHeadline());
		adView.setHeadlineView(headlineView);
		// Attached last, once the headline view is registered on the ad view.
		adView.setNativeAd(nativeAd);
		return adView;
	}
}
