/*
 * Shows the lwp_settings preference screen, bound to the wallpaper service's named preferences
 * file; that name must be set before the preferences are added, so they read and write there.
 */
package com.dorvivia.daddy.core;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen. Its values go to the shared preferences that the running engine listens to, so
 * each change applies at once.
 */
public class WallpaperSettings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName(AnimationWallpaperService.SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.lwp_settings);
	}
}
