package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps List<String> visible to Gson, despite erasure, through the superclass type argument.
 */
class StringListTypeToken extends TypeToken<List<String>>{

	final RSMStoreManagerSchFragment fragment;

	StringListTypeToken(RSMStoreManagerSchFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
