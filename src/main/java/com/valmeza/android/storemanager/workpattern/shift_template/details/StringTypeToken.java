/*
 * Gson type token for String; getType() returns String's type, and the fragment is only stored.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
  final RSMShiftTemplateBasicDetailsFragment fragment;

  StringTypeToken(RSMShiftTemplateBasicDetailsFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
