/*
 * Guava type token for HashMap<String, Map<String, String>>; getType() gives the full generic type
 * at runtime. It keeps the RequestDetailsCallback that created it.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

class ReasonBalanceMapTypeToken extends TypeToken<HashMap<String, Map<String, String>>> {
  final RequestDetailsCallback requestDetailsCallback;

  ReasonBalanceMapTypeToken(RequestDetailsCallback requestDetailsCallback) {
    this.requestDetailsCallback = requestDetailsCallback;
  }
}
