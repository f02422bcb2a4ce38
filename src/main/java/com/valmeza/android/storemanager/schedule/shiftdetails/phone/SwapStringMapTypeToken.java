/*
 * Gson TypeToken subclass that yields Map<String, String>, constructed with the swap-phone
 * fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SwapStringMapTypeToken extends TypeToken<Map<String, String>> {

  final RSMShiftDetailsSwapPhoneFragment fragment;

  SwapStringMapTypeToken(RSMShiftDetailsSwapPhoneFragment fragment) {
    this.fragment = fragment;
  }
}
