/*
 * Holds Map<String, String> through a Gson TypeToken subclass so the display-preference fragment
 * can read the full generic type.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class DisplayPrefStringMapType extends TypeToken<Map<String, String>> {

	final RSMRequestCalendarDisplayPreferenceFragment fragment;

	DisplayPrefStringMapType(RSMRequestCalendarDisplayPreferenceFragment fragment) {
		this.fragment = fragment;
	}

}
