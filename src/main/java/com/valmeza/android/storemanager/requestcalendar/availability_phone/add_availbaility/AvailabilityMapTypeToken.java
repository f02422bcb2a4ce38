/*
 * Describes, as a Gson TypeToken, a sorted map from Integer keys to sorted maps of Integer to
 * Boolean.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

class AvailabilityMapTypeToken extends TypeToken<TreeMap<Integer, TreeMap<Integer, Boolean>>> {
	final RSMAddAvailActivityPhone activity;

	AvailabilityMapTypeToken(RSMAddAvailActivityPhone activity) {
		this.activity = activity;
	}
}
