/*
 * Holds the full generic type Map<String, String> through Gson's TypeToken subclassing, so the
 * type can still be read at run time.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AvailRequestStringMapType extends TypeToken<Map<String, String>> {

	final RSMAvailRequestTabActivity activity;

	AvailRequestStringMapType(RSMAvailRequestTabActivity activity) {
		this.activity = activity;
	}

}
