/*
 * Gson TypeToken subclass that captures Map<String, String>, so JSON objects can be read into
 * string maps.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMAssociateDetailsActivityPhone activity;

  StringMapTypeToken(RSMAssociateDetailsActivityPhone activity) {
    this.activity = activity;
  }
}
