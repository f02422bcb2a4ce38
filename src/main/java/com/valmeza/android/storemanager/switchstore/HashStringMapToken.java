/*
 * Gson type token that keeps the concrete HashMap<String, String> at runtime, so Gson builds a
 * HashMap when reading JSON.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashStringMapToken extends TypeToken<HashMap<String, String>> {
   final RSMSwitchStoreFragment fragment;

   HashStringMapToken(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
