/*
 * Checks that MainActivity's Settings button opens WallpaperSettings and that each kind of
 * preference reaches a running wallpaper service through the shared preferences at once. Also
 * checks that the screen's last entry lists other apps and opens the store page of the tapped one.
 */
package com.dorvivia.daddy.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import com.dorvivia.daddy.widgets.AppListEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingsTest {

	/**
	 * Each call builds a new, fully set-up screen, so a second call reads back what is stored.
	 */
	private WallpaperSettings open() {
		return Robolectric.buildActivity(WallpaperSettings.class).setup().get();
	}

	@Test
	public void settingsButtonOpensTheSettings() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.btnSettings).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WallpaperSettings.class.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void eachKindOfPreferenceChangesTheRunningWallpaperAtOnce() {
		WallpaperEngine service = Robolectric.setupService(WallpaperEngine.class);
		WallpaperEngineTest.startEngine(service, 1080, 1920);
		// Each change below is written through the settings screen, and the service, whose engine
		// is already running, must take it up without a restart.
		WallpaperSettings settings = open();

		((ListPreference) settings.findPreference("lwp_fps")).setValue("30");
		assertEquals(30, service.maxFPS);
		((CheckBoxPreference) settings.findPreference("fgRandomColorPref")).setChecked(false);
		assertFalse(service.IsRainbowColorEnabled);
		((ListPreference) settings.findPreference("bgColorPref")).setValue("16711680");
		// 16711680 is the decimal form of 0xff0000. The clock colour follows it, it is stored as
		// an int, and a newly opened screen shows the same string again.
		assertEquals(0xff0000, service.clockWidget.getTextColor());
		assertEquals(0xff0000, settings.getSharedPreferences(AnimationWallpaperService.SHARED_PREFS_NAME, Context.MODE_PRIVATE).getInt("bgColorPref", 0));
		assertEquals("16711680", ((ListPreference) open().findPreference("bgColorPref")).getValue());
	}

	@Test
	public void otherAppsListLeavesThisAppOutAndOpensTheTappedOnesStorePage() {
		WallpaperSettings settings = open();
		PreferenceScreen screen = settings.getPreferenceScreen();
		// The app list is the screen's last preference; its view is built directly to reach the
		// ListView inside.
		Preference appList = screen.getPreference(screen.getPreferenceCount() - 1);
		ListView list = appList.getView(null, settings.getListView()).findViewById(R.id.appList);
		assertEquals(12, list.getAdapter().getCount());

		// Clicking position 3 must open the store page of the entry at that same position.
		list.performItemClick(null, 3, 3);
		String packageId = ((AppListEntry) list.getAdapter().getItem(3)).getPackageId();
		Intent intent = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + packageId, intent.getDataString());
	}
}
