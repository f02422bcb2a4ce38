/*
 * Gson TypeToken subclass giving the type Map<String, String>, constructed with the phone
 * fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PhoneStringMapTypeToken extends TypeToken<Map<String, String>> {

  final RSMShiftDetailsPhoneFragment fragment;

  PhoneStringMapTypeToken(RSMShiftDetailsPhoneFragment fragment) {
    this.fragment = fragment;
  }
}
