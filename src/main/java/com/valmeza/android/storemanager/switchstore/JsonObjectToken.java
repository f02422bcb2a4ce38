/*
 * Gson type token for org.json JSONObject, handed to Gson where a Type argument is expected rather
 * than a Class.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

class JsonObjectToken extends TypeToken<JSONObject> {
   final RSMSwitchStoreFragment fragment;

   JsonObjectToken(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
