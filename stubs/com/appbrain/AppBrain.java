// Stand-in for the AppBrain ads SDK, which no registry here serves: no ad is served, and each
// call only logs that it was made.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public final class AppBrain {
	private static final String TAG = "AppBrain";
	private static final Ads ADS = new Ads();

	private AppBrain() {
	}

	public static void init(Context context) {
		Log.i(TAG, "init " + context.getPackageName());
	}

	public static Ads getAds() {
		return ADS;
	}

	public static final class Ads {
		private Ads() {
		}

		/**
		 * Always false in this stub; the real SDK returns true when it shows one.
		 */
		public boolean showInterstitial(Context context) {
			Log.i(TAG, "showInterstitial: no ad is served");
			return false;
		}
	}
}
