/*
 * Captures List of RSMReqCalStoreData as a Guava TypeToken, so getType carries the element type
 * and not a raw List.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;

import java.util.List;

class StoreListTypeToken extends TypeToken<List<RSMReqCalStoreData>> {
  final RSMRequestDetailsTabActivityPhone phone;

  StoreListTypeToken(RSMRequestDetailsTabActivityPhone phone) {
    this.phone = phone;
  }
}
