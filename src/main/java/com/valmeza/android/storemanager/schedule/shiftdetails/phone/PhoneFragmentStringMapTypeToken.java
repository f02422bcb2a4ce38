/*
 * Gson TypeToken subclass that hands Gson the type Map<String, String>, built with the phone
 * shift-details fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PhoneFragmentStringMapTypeToken extends TypeToken<Map<String, String>> {

  final RSMShiftDetailsPhoneFragment fragment;

  PhoneFragmentStringMapTypeToken(RSMShiftDetailsPhoneFragment fragment) {
    this.fragment = fragment;
  }
}
