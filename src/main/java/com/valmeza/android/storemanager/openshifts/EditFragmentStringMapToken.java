/*
 * Gson type token for Map<String, String>; the subclass keeps the generic type available to Gson
 * at runtime for the edit fragment.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class EditFragmentStringMapToken extends TypeToken<Map<String, String>> {
	final RSMOpenShiftEditFragment fragment;

	EditFragmentStringMapToken(RSMOpenShiftEditFragment fragment) {
		this.fragment = fragment;
	}
}
