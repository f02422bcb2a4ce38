/*
 * Gson type token that captures the String type at runtime; it keeps a reference to the adapter.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
  final RSMEditTemplateShiftAdapter adapter;

  StringTypeToken(RSMEditTemplateShiftAdapter adapter) {
    this.adapter = adapter;
  }
}
