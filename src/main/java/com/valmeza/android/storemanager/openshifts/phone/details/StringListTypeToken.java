/*
 * Gson TypeToken subclass whose getType captures List of String. It holds the tab activity it was
 * built with.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
	final RSMOpenShiftTabActivityPhone phone;

	StringListTypeToken(RSMOpenShiftTabActivityPhone phone) {
		this.phone = phone;
	}
}
