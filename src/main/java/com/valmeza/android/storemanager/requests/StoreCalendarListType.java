/*
 * Captures the full generic type List<RSMReqCalStoreData> at runtime through a Guava TypeToken
 * subclass; the constructor only stores the given details fragment.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;

import java.util.List;

class StoreCalendarListType extends TypeToken<List<RSMReqCalStoreData>> {
  final RSMRequestDetailsFragment fragment;

  StoreCalendarListType(RSMRequestDetailsFragment detailsFragment) {
    this.fragment = detailsFragment;
  }
}
