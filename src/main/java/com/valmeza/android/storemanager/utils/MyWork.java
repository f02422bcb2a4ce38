/*
 * Stores the current process id under "App_PID" in the default shared preferences on initialize
 * and resets it to -1 on deInitialize. Failures are logged rather than thrown.
 */
package com.valmeza.android.storemanager.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

/**
 * Records the current process id of the app in the default shared
 * preferences.
 */

public class MyWork {

	private static final String TAG = "MyWork";
	/**
	 * Used only to reach the default shared preferences.
	 */
	private Context context;

	public MyWork(Context pContext) {
		context = pContext;
	}

	public void deInitialize() {
		try {
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = prefs.edit();
			// apply() queues an asynchronous write, and the commit() that follows on the same
			// editor writes synchronously.
			editor.putInt("App_PID", -1).apply();
			editor.commit();
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}

	}

	public void initialize() {
		initialize(null);
	}

	/**
	 * The Bundle is never read; initialize() passes null.
	 */
	public void initialize(Bundle bundle) {
		try {
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("App_PID", android.os.Process.myPid()).apply();
			editor.commit();
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}

	}
}
