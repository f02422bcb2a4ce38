/*
 * Subclasses Gson's TypeToken to capture Map<String, String>; it also keeps the
 * RSMShiftDetailsSwapFragment that created it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SwapStringMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMShiftDetailsSwapFragment fragment;
  SwapStringMapTypeToken(RSMShiftDetailsSwapFragment fragment) {
    this.fragment=fragment;
  }
}
