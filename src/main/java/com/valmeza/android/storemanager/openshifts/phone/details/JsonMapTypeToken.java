/*
 * Gson TypeToken subclass whose getType captures HashMap of String to JsonObject. It keeps the
 * CopyShiftCallback it was created from.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class JsonMapTypeToken extends TypeToken<HashMap<String, JsonObject>> {
	final CopyShiftCallback callback;

	JsonMapTypeToken(CopyShiftCallback callback) {
		this.callback = callback;
	}
}
