/*
 * Preference whose widget area holds a list of promoted apps, each of which opens its market page
 * when tapped. Each bind wires the click handler, attaches a new AppEntryAdapter, and copies in
 * the PromoApps entries except the one matching the app_id string. It then sets a minimum height
 * tall enough for every row.
 */
package com.dorvivia.daddy.widgets;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dorvivia.daddy.core.R;
import com.dorvivia.daddy.promoads.PromoApps;

import java.util.List;

public class AppListViewPreference extends Preference
{
	/**
	 * Display density, read in the constructor and used to turn the row height into pixels.
	 */
	float scale = 1;

	public AppListViewPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		setWidgetLayoutResource(R.layout.applist_preference_layout);
		scale = context.getResources().getDisplayMetrics().density;
	}

	@Override
	protected void onBindView(View view)
	{
		super.onBindView(view);

		final ListView appEntryListView = view.findViewById(R.id.appList);

		appEntryListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Reads the entry from the adapter attached below, so positions match the filtered
				// list rather than the full PromoApps list.
				AppListEntry item = (AppListEntry) appEntryListView.getAdapter().getItem(position);

				String appUrl = "market://details?id=" + item.getPackageId();
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(appUrl));

				getContext().startActivity(i);
			}

		});

		AppEntryAdapter appEntryAdapter = new AppEntryAdapter(getContext(), R.layout.app_list_entry);
		appEntryListView.setAdapter(appEntryAdapter);

		String thisAppId = getContext().getString(R.string.app_id);

		List<AppListEntry> appEntries = PromoApps.GetAppEntries();
		for (AppListEntry entry : appEntries)
		{
			if (!thisAppId.equals(entry.getPackageId()))
				appEntryAdapter.add(entry);
		}

		// Rounds to the nearest pixel: at density 2.0 a row is 160 px, so 12 rows need 1920 px.
		final int elementHeight = (int) (80 * scale + 0.5f); // row height in dp, must match the layout file
		if (elementHeight > 0)
		{
			final int allHeight = appEntryAdapter.getCount() * elementHeight;
			view.setMinimumHeight(allHeight);
		}

	}
}
