/*
 * Supplies the fixed catalogue of promoted apps that AppListViewPreference shows in its list. Each
 * call builds a new list of AppListEntry objects, so a caller can add to or filter its copy
 * without affecting later calls. The order of the add calls is the order in which the rows appear,
 * after the preference drops the entry whose package id equals the running app's own id.
 */
package com.dorvivia.daddy.promoads;

import com.dorvivia.daddy.core.R;
import com.dorvivia.daddy.widgets.AppListEntry;

import java.util.ArrayList;
import java.util.List;

public class PromoApps
{
	/**
	 * Returns 13 entries, each built from a title, a subtitle, a drawable for the row icon, a
	 * drawable for the small promo badge beside it, and the package id that the click handler
	 * appends to a market details URI.
	 */
	public static List<AppListEntry> GetAppEntries()
	{
		List<AppListEntry> entries = new ArrayList<AppListEntry>();
		
		// The badge drawable differs between the first three entries and the rest; changing it
		// alters only the badge, not the order or the filtering.
		entries.add(new AppListEntry("Galaxy S4 Christmas", "live wallpaper", R.drawable.galaxys4christmas, R.drawable.new64,  "com.dorvivia.daddy.lwp.galaxys4.christmas"));
		entries.add(new AppListEntry("iOS 7 Snowflakes", "live wallpaper", R.drawable.ios7snowflakes, R.drawable.new64,  "com.dorvivia.daddy.lwp.ios7.snowflakes"));
		entries.add(new AppListEntry("iOS 7 Ice Cubes", "live wallpaper", R.drawable.ios7ice, R.drawable.new64,  "com.dorvivia.daddy.livewallpaper.ios7.ice"));
		entries.add(new AppListEntry("Nexus 5 DC", "live wallpaper", R.drawable.nexus5clock, R.drawable.free64,  "com.dorvivia.daddy.livewallpaper.nexus5.clock"));
		entries.add(new AppListEntry("Android KitKat", "live wallpaper", R.drawable.kitkat, R.drawable.free64,  "com.dorvivia.daddy.lwp.kitkat.chocolate"));
		
		entries.add(new AppListEntry("Galaxy Note Feather", "live wallpaper", R.drawable.galaxynote3feather, R.drawable.free64,  "com.dorvivia.daddy.livewallpaper.galaxynote3.feather"));
		entries.add(new AppListEntry("Galaxy Note 8", "live wallpaper", R.drawable.galaxynote8, R.drawable.free64,  "com.dorvivia.daddy.livewallpaper.galaxynote8"));
		entries.add(new AppListEntry("Galaxy Note 3", "live wallpaper", R.drawable.galaxynote3, R.drawable.free64,  "com.dorvivia.daddy.livewallpaper.galaxynote3.clock"));
		entries.add(new AppListEntry("Galaxy S4 Electric Forest", "live wallpaper", R.drawable.electricforest, R.drawable.free64,  "com.dorvivia.daddy.livewallpaper.magicforest"));
		entries.add(new AppListEntry("Galaxy Clock Widget", "live wallpaper", R.drawable.galaxyleafclock, R.drawable.free64,  "com.dorvivia.daddy.livewallpaper.galaxys4.clock.leaf"));
		entries.add(new AppListEntry("Galaxy S4", "live wallpaper", R.drawable.galaxys4, R.drawable.free64,  "com.dorvivia.daddy.livewallpaper.galaxys4"));
		entries.add(new AppListEntry("Galaxy S4 Digital Clock", "live wallpaper", R.drawable.galaxys4dc, R.drawable.free64,  "com.dorvivia.daddy.livewallpaper.galaxys4.clock"));
		entries.add(new AppListEntry("Galaxy S4 Carbon", "live wallpaper", R.drawable.galaxys4carbon, R.drawable.free64,  "com.androidaddy.livewallpaper.galaxy.s4.carbon"));
		
		
		
		return entries;
	}

}
