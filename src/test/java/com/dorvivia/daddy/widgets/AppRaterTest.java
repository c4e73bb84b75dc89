/*
 * Drives AppRater through MainActivity launches. Each launch() builds a fresh activity whose setup
 * counts one launch in the apprater preferences, and ShadowAlertDialog gives the last dialog
 * shown. Instead of waiting days, the tests set the stored first-launch time and count by hand.
 * After a button click they idle the main looper so that its handler has run before anything is
 * checked.
 */
package com.dorvivia.daddy.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.format.DateUtils;

import com.dorvivia.daddy.core.MainActivity;
import com.dorvivia.daddy.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

	private MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void rateButtonShowsTheDialogWhoseRateOpensTheStorePage() {
		MainActivity activity = launch();
		// The Rate button shows the dialog directly, on the very first launch, whatever the
		// counters say.
		activity.findViewById(R.id.btnRateApp).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.settings_rate_message), shadowOf(dialog).getMessage().toString());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + activity.getString(R.string.app_id), intent.getDataString());
	}

	@Test
	public void promptComesAfterEnoughLaunchesAndDaysAndNeverAfterNoThanks() {
		MainActivity activity = null;
		for (int i = 0; i < 7; i++)
			activity = launch();
		// Seven launches meet the count but not the three days, so there is no dialog yet.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Four days back passes the three-day threshold, so the eighth launch prompts.
		long fourDaysAgo = System.currentTimeMillis() - 4 * DateUtils.DAY_IN_MILLIS;
		activity.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit().putLong("date_firstlaunch", fourDaysAgo).commit();
		launch();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		launch();
		// No thanks set the stop flag, so this launch shows nothing and the latest dialog is still
		// the old one.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void remindMeLaterClosesTheDialogAndAsksAgainNextLaunch() {
		MainActivity activity = launch();
		// A count of 7 and a first launch at 1 ms after the epoch meet both thresholds on the next
		// launch, which counts 8.
		activity.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit().putLong("launch_count", 7).putLong("date_firstlaunch", 1).commit();
		launch();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		launch();
		// Remind me later recorded nothing, so this launch shows a new dialog.
		assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}
}
