/*
 * Two end-to-end checks. The first sets up MainActivity and checks the five button labels and
 * listeners, the launch AppRater counted and the ad stubs' log lines. The second stores settings,
 * starts the service and an engine through WallpaperEngineTest.startEngine, and then advances the
 * main looper so that frames add particles.
 */
package com.dorvivia.daddy.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

/**
 * Starts the app as Android does: the launcher screen, then the live wallpaper with its frames.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

	@Test
	public void launcherScreenOpensWithItsButtonsAndCallsTheAdSdks() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		int[] buttons = { R.id.btnRateApp, R.id.btnMoreLiveWlp, R.id.btnShareWithFrends, R.id.btnSettings, R.id.btnSelectWallpaper };
		String[] words = { "Rate", "More wallpapers", "Share with friends", "Settings", "Select wallpaper" };
		for (int i = 0; i < buttons.length; i++) {
			Button button = activity.findViewById(buttons[i]);
			assertEquals(words[i], button.getText().toString());
			assertTrue(button.hasOnClickListeners());
		}
		// Each test starts with empty preferences, so the single setup counts exactly one launch.
		assertEquals(1, activity.getSharedPreferences("apprater", Context.MODE_PRIVATE).getLong("launch_count", 0));
		assertEquals(1, ShadowLog.getLogsForTag("AppBrain").size());
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg.startsWith("loadAd"));
	}

	@Test
	public void liveWallpaperStartsWithStoredSettingsAndRunsFrames() {
		// Stored before the service starts, so they must be read on creation. lwp_fps is a string,
		// as a ListPreference stores it, and bgColorPref is an int, as ColorListPreference stores
		// it.
		RuntimeEnvironment.getApplication().getSharedPreferences(AnimationWallpaperService.SHARED_PREFS_NAME, Context.MODE_PRIVATE)
				.edit().putString("lwp_fps", "10").putInt("bgColorPref", 0xff0000).commit();
		WallpaperEngine service = Robolectric.setupService(WallpaperEngine.class);
		assertNotNull(service.clockFont);
		// 256 before any engine exists; starting an engine rescales it to the screen.
		assertEquals(256, service.WallpaperBackground.getWidth());

		WallpaperEngine.FlyingEngine engine = WallpaperEngineTest.startEngine(service, 1080, 1920);
		assertEquals(10, service.maxFPS);
		assertEquals(0xff0000, service.clockWidget.getTextColor());
		assertEquals(1080, service.clockWidget.getScreenWidth());

		List<ParticleElement> particles = WallpaperEngineTest.particles(engine);
		int before = particles.size();
		// One simulated second runs every frame the engine posts to the main looper in that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertTrue(particles.size() > before);
	}
}
