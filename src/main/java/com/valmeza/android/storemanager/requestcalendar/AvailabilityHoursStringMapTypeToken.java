/*
 * Gson TypeToken subclass whose getType yields Map<String, String> despite erasure. It also stores
 * the given fragment.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AvailabilityHoursStringMapTypeToken extends TypeToken<Map<String, String>> {
	final RSMAvailabilityHoursFragment fragment;

	AvailabilityHoursStringMapTypeToken(RSMAvailabilityHoursFragment fragment) {
		this.fragment = fragment;
	}
}
