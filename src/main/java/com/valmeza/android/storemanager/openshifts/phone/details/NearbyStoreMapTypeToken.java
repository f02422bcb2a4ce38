/*
 * Gson TypeToken that captures Map<String, RSMNearByStoreData>, so getType keeps both generic
 * arguments. It holds the responders fragment that created it.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;

import java.util.Map;

class NearbyStoreMapTypeToken extends
    TypeToken<Map<String, RSMNearByStoreData>> {
  final RSMOpenShiftRespondersFragmentPhone phone;

  NearbyStoreMapTypeToken(RSMOpenShiftRespondersFragmentPhone phone) {
    this.phone = phone;
  }
}
