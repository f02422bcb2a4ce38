/*
 * Gson type token for String, passed where Gson's API takes a Type rather than a Class.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
   final RSMSwitchStoreFragment fragment;

   StringTypeToken(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
