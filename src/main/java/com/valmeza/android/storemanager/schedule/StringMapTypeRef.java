package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson type token for Map<String, String>. The type argument must stay concrete.
 */
class StringMapTypeRef extends TypeToken<Map<String, String>>{

	final RSMStoreManagerSchFragment fragment;

	StringMapTypeRef(RSMStoreManagerSchFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
