package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Keeps Map<String, String> visible to Gson despite erasure of generic types.
 */
class StringMapTypeToken extends TypeToken<Map<String, String>>{

	final RSMStoreManagerSchFragment fragment;

	StringMapTypeToken(RSMStoreManagerSchFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
