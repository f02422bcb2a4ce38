/*
 * Gson type token that captures Map<String, String> at runtime so a generic map can be parsed; it
 * holds a fragment reference.
 */
package com.valmeza.android.storemanager.workpattern.associate_template;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMAssociateTemplateFragment fragment;

  StringMapTypeToken(RSMAssociateTemplateFragment fragment) {
    this.fragment = fragment;
  }
}
