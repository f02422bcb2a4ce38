/*
 * Gson type token that keeps List<String> at runtime, so a JSON array can be read as a typed
 * string list.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListToken extends TypeToken<List<String>> {
   final RSMSwitchStoreFragment fragment;

   StringListToken(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
