/*
 * Gson TypeToken subclass that captures Map<String, String>, with the activity reference kept
 * beside it.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeTokenAlt extends TypeToken<Map<String, String>> {
  final RSMAssociateDetailsActivityPhone activity;

  StringMapTypeTokenAlt(RSMAssociateDetailsActivityPhone activity) {
    this.activity = activity;
  }
}
