/*
 * Gson type token for Map<String, String>; the subclass keeps the generic arguments, so getType()
 * returns the parameterized map type.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMShiftTemplateBasicDetailsFragment fragment;

  StringMapTypeToken(RSMShiftTemplateBasicDetailsFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
