package com.velnenix.escapestargate.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.velnenix.escapestargate.vo.Constants;

/**
 * Keeps the level the player has reached.
 */
public class Saver {
	public static final String PREF_NAME = "EscapeStargatePrefs";
	private static final String LAST_LEVEL = "lastLevel";

	public static void saveLastLevel() {
		getPreferences(Constants.defaultContext).edit().putInt(LAST_LEVEL, Constants.CURRENT_LEVEL).commit();
	}

	/**
	 * The game resumes at the saved level, which is also the highest reached.
	 */
	public static void loadLastLevel(Context context) {
		Constants.CURRENT_LEVEL = getPreferences(context).getInt(LAST_LEVEL, 0);
		Constants.COMPLETED_LEVELS = Constants.CURRENT_LEVEL;
	}

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}
}
