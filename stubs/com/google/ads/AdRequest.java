// Stand-in for the Google AdMob ads SDK, which no registry here serves: no ad is served.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
		/**
		 * The real enum has more codes; only NO_FILL exists here.
		 */
		NO_FILL
	}

	/**
	 * Test ads go to the named device; as no ad is served at all, nothing is kept.
	 */
	public void addTestDevice(String deviceId) {
	}
}
