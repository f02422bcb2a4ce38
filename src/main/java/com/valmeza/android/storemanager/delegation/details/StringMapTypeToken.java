/*
 * Captures Map<String, String> as a full generic type for Gson, so getType() keeps both type
 * arguments instead of a raw Map.
 */
package com.valmeza.android.storemanager.delegation.details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMDelegationDetailsAddEditActivity activity;

  StringMapTypeToken(RSMDelegationDetailsAddEditActivity activity) {
    super();
    this.activity = activity;
  }
}
