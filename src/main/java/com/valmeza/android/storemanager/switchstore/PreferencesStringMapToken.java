/*
 * Gson type token that keeps Map<String, String> at runtime, so JSON objects can be read as
 * string-to-string maps.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PreferencesStringMapToken extends TypeToken<Map<String, String>> {
   final RSMSwitchStoreFragment fragment;

   PreferencesStringMapToken(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
