// Stand-in for the Google AdMob ads SDK, which no registry here serves: no ad is served, so a
// request fails with NO_FILL, and show() only logs that it was asked.
package com.google.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd implements Ad {
	private static final String TAG = "InterstitialAd";
	private final String adUnitId;
	private AdListener listener;

	public InterstitialAd(Activity activity, String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		Log.i(TAG, "loadAd " + adUnitId + ": no ad is served");
		// Fails at once inside loadAd and never calls onReceiveAd, whereas the real SDK loads in
		// the background.
		if (listener != null)
			listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void show() {
		Log.i(TAG, "show " + adUnitId + ": no ad is served");
	}
}
