/*
 * Gson type token whose getType() returns Map<String, String>, for the assign fragment's
 * string-map handling.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AssignFragmentStringMapType extends TypeToken<Map<String, String>> {
  final RSMOpenShiftAssignFragment fragment;

  AssignFragmentStringMapType(RSMOpenShiftAssignFragment fragment) {
    this.fragment = fragment;
  }
}
