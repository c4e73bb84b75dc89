/*
 * Robolectric tests of MainActivity's buttons and ad callbacks. Each test gets a fresh, fully
 * set-up activity from the field, clicks through click() and inspects the intent the shadow
 * recorded. The ad tests count and read the log lines that the ad stubs write.
 */
package com.dorvivia.daddy.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	/**
	 * Returns the next intent the activity started after the click, or null if it started none.
	 */
	private Intent click(int buttonId) {
		activity.findViewById(buttonId).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void moreWallpapersOpensThePublisherLink() {
		Intent intent = click(R.id.btnMoreLiveWlp);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(activity.getString(R.string.publisherLink), intent.getDataString());
	}

	@Test
	public void shareSendsSubjectAndLinkAsPlainText() {
		Intent intent = click(R.id.btnShareWithFrends);
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertEquals(activity.getString(R.string.shareMsgSubject), intent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.shareAppLink), intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void selectWallpaperTellsWhichToPickAndOpensTheChooser() {
		Intent intent = click(R.id.btnSelectWallpaper);
		assertEquals(activity.getString(R.string.ChoseMyWallpaper), ShadowToast.getTextOfLatestToast());
		assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER", intent.getAction());
	}

	@Test
	public void backAsksForTheInterstitialThenFinishes() {
		activity.onBackPressed();
		// Index 1, because the single AppBrain line logged during setup comes first.
		assertEquals("showInterstitial: no ad is served", ShadowLog.getLogsForTag("AppBrain").get(1).msg);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void onlyTheOwnInterstitialIsShownWhenReceived() {
		activity.onReceiveAd(new InterstitialAd(activity, "other"));
		// A foreign ad is ignored, so the log still holds only the loadAd line from setup.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		// The activity's own interstitial is read from its private field, so onReceiveAd sees the
		// very object it requested.
		activity.onReceiveAd(ReflectionHelpers.<InterstitialAd>getField(activity, "interstitial"));
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(1).msg.startsWith("show"));
	}
}
