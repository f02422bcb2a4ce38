/*
 * Gson type token for Map<String, String>: subclassing keeps the generic arguments, so getType()
 * returns the full parameterized type rather than a raw Map.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AltStringMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMShiftTemplateBasicDetailsFragment fragment;

  AltStringMapTypeToken(RSMShiftTemplateBasicDetailsFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
