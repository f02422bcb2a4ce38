/*
 * Gson type token capturing Map<String, String> so a JSON object parses into a string map; the
 * activity is only stored.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StoreMapTypeToken extends TypeToken<Map<String, String>> {
	// region Link fields
	final RSMAboveStoreOpenShiftActivity activity;
	// endregion

	StoreMapTypeToken(RSMAboveStoreOpenShiftActivity activity) {
		this.activity = activity;
	}
}
