// Stand-in for the ad SDK's native ad.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
	public abstract String getHeadline();
}
