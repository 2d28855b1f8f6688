// Stand-in for Google Mobile Ads (an ad service, not served here): told when an ad has loaded.
package com.google.android.gms.ads;

public class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
