package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Captures HashMap<String, Map<String, String>> (category to code to description) as a runtime
 * type for RSMGlobalData storage.
 */
class ReasonCodeMapOwnerType extends TypeToken<HashMap<String, Map<String, String>>> {
  final RequestDetailsCallback owner;
  ReasonCodeMapOwnerType(RequestDetailsCallback callback) {
    this.owner = callback;
  }
}
