/*
 * Gson TypeToken subclass for Map<String, RSMNearByStoreData>, which lets Gson build string-keyed
 * maps of nearby store data; constructed with the swap fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;

import java.util.Map;

class SwapNearByStoreMapTypeToken extends TypeToken<Map<String, RSMNearByStoreData>> {
  final RSMShiftDetailsSwapPhoneFragment fragment;

  SwapNearByStoreMapTypeToken(RSMShiftDetailsSwapPhoneFragment fragment) {
    this.fragment = fragment;
  }
}
