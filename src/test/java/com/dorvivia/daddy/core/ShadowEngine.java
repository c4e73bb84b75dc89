/*
 * Robolectric uses this in place of WallpaperService.Engine.isPreview wherever the shadow is
 * registered, so engine code always takes its home-screen path.
 */
package com.dorvivia.daddy.core;

import android.service.wallpaper.WallpaperService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric never attaches an engine, so Engine.isPreview() would throw; a wallpaper on the home
 * screen is no preview.
 */
@Implements(WallpaperService.Engine.class)
public class ShadowEngine {
	@Implementation
	protected boolean isPreview() {
		return false;
	}
}
