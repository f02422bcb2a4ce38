/*
 * Gson type token that captures Map<String, String> at runtime for generic map parsing, and it
 * holds a fragment reference.
 */
package com.valmeza.android.storemanager.workpattern.associate_template;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeTokenCopy extends TypeToken<Map<String, String>> {
  final RSMAssociateTemplateFragment fragment;

  StringMapTypeTokenCopy(RSMAssociateTemplateFragment fragment) {
    this.fragment = fragment;
  }
}
