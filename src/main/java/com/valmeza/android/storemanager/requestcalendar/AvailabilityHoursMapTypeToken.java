/*
 * Gson TypeToken subclass that captures Map<String, String> for parsing; the fragment reference is
 * only stored.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AvailabilityHoursMapTypeToken extends TypeToken<Map<String, String>> {
	final RSMAvailabilityHoursFragment fragment;

	AvailabilityHoursMapTypeToken(RSMAvailabilityHoursFragment fragment) {
		this.fragment = fragment;
	}
}
