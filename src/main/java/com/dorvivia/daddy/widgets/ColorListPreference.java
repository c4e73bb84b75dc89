/*
 * Saves the chosen entry's value as an int by parsing it, so a non-numeric value would throw, and
 * turns the stored int back into a string; with nothing stored the list sees "0", whatever default
 * was passed.
 */
package com.dorvivia.daddy.widgets;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

/**
 * A list of named colours that stores the chosen one as an int, as the engine reads it. The
 * values are plain RGB (0xRRGGBB) in decimal.
 */
public class ColorListPreference extends ListPreference {

	public ColorListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected boolean persistString(String value) {
		return persistInt(Integer.parseInt(value));
	}

	@Override
	protected String getPersistedString(String defaultReturnValue) {
		return Integer.toString(getPersistedInt(0));
	}
}
