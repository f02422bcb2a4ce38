/*
 * Gson type token for String, passed where Gson's API takes a Type rather than a Class.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;

class SessionStringToken extends TypeToken<String> {
   final RSMSwitchStoreFragment fragment;

   SessionStringToken(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
