package com.dorvivia.daddy.livewallpaper.galaxys4.clock.leaf;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
