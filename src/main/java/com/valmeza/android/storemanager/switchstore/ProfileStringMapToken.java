/*
 * Gson type token that keeps Map<String, String> at runtime, so JSON objects can be read as
 * string-to-string maps.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ProfileStringMapToken extends TypeToken<Map<String, String>> {
   final RSMSwitchStoreFragment fragment;

   ProfileStringMapToken(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
