/*
 * Keeps a launch count and the first launch time in the private apprater preferences and checks
 * them on each app_launched call. Once both thresholds pass, showRateDialog appears with the same
 * editor. Rate and No thanks later write the stop flag through that editor, so every later call
 * returns at once. Remind me later writes nothing, so the next launch asks again.
 */
package com.dorvivia.daddy.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;

import com.dorvivia.daddy.core.R;

/**
 * Rate-me prompt. It counts the launches and the days since the first one, and asks once both
 * have passed their thresholds, until the user rates the app or declines.
 */
public class AppRater {
	private final static int DAYS_UNTIL_PROMPT = 3;
	private final static int LAUNCHES_UNTIL_PROMPT = 7;
	private final static String PREFS_NAME = "apprater";
	private final static String DONT_SHOW_AGAIN = "dontshowagain";

	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
			return;
		}

		SharedPreferences.Editor editor = prefs.edit();

		// The count is raised before the check, so the seventh launch is the first that can
		// prompt.
		long launchCount = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launchCount);

		long dateFirstLaunch = prefs.getLong("date_firstlaunch", 0);
		// Zero means no first launch is stored yet, so the first call records the current time.
		if (dateFirstLaunch == 0) {
			dateFirstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", dateFirstLaunch);
		}

		// DAY_IN_MILLIS is a long, so the product is long: with the first launch at T, the prompt
		// needs now >= T + 3 × 86,400,000 ms and at least 7 launches.
		if (launchCount >= LAUNCHES_UNTIL_PROMPT
				&& System.currentTimeMillis() >= dateFirstLaunch + DAYS_UNTIL_PROMPT * DateUtils.DAY_IN_MILLIS) {
			showRateDialog(mContext, editor);
		}
		// Persists the counters even when the dialog shows; a later button click commits again
		// through the same editor.
		editor.commit();
	}

	/**
	 * Rate and No thanks stop the prompts through the editor; a null editor records nothing.
	 */
	public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
		new AlertDialog.Builder(mContext)
				.setTitle(R.string.settings_rate)
				.setMessage(R.string.settings_rate_message)
				.setPositiveButton(R.string.settings_rate, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String appUrl = "market://details?id=" + mContext.getString(R.string.app_id);
						mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)));
						dontShowAgain(editor);
					}
				})
				.setNeutralButton(R.string.settings_remind_me_later, null)
				.setNegativeButton(R.string.settings_no_thanks, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dontShowAgain(editor);
					}
				})
				.show();
	}

	private static void dontShowAgain(SharedPreferences.Editor editor) {
		if (editor != null) {
			editor.putBoolean(DONT_SHOW_AGAIN, true);
			editor.commit();
		}
	}
}
