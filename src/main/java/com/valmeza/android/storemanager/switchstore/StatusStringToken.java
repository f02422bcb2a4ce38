/*
 * Gson type token for String, passed where Gson's API takes a Type rather than a Class.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;

class StatusStringToken extends TypeToken<String> {
   final RSMSwitchStoreFragment fragment;

   StatusStringToken(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
