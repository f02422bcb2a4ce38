/*
 * Gson type token for String, holding the RSMOpenShiftAdapter that created it.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;

class AdapterStringToken extends TypeToken<String>{
	final RSMOpenShiftAdapter adapter;

	AdapterStringToken(RSMOpenShiftAdapter adapter) {
		this.adapter = adapter;
	}
}
