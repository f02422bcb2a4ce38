/*
 * A Gson TypeToken fixed to String that also keeps a reference to the shift adapter.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import com.google.gson.reflect.TypeToken;

class StringTypeToken2 extends TypeToken<String> {
  StringTypeToken2(RSMAddTemplateShiftAdapter adapter) {
    this.adapter = adapter;
  }

  final RSMAddTemplateShiftAdapter adapter;
}
