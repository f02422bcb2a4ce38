package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for a plain String. The type argument must stay concrete.
 */
class StoreStringTypeToken extends TypeToken<String>{

	final RSMStoreManagerSchFragment fragment;

	StoreStringTypeToken(RSMStoreManagerSchFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
