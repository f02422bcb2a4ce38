/*
 * Gson TypeToken subclass whose getType returns Map<String, String> despite erasure. It stores the
 * open-shift adapter and the fragment passed in.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class OpenShiftAdapterFragmentMapTypeToken extends TypeToken<Map<String, String>> {
	final RSMAdvShiftDetailsFragment.RSMOpenShiftAdapter adapter;
	final RSMAdvShiftDetailsFragment fragment;

	OpenShiftAdapterFragmentMapTypeToken(RSMAdvShiftDetailsFragment.RSMOpenShiftAdapter adapter, RSMAdvShiftDetailsFragment fragment) {
		this.adapter = adapter;
		this.fragment = fragment;
	}
}
