/*
 * Captures List<RSMReqCalStoreData> as a Guava TypeToken subclass, so the parameterized type can
 * be read at run time.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMReqCalStoreData;

import java.util.List;

class ReqCalStoreListToken extends TypeToken<List<RSMReqCalStoreData>> {
  final RSMAddRConflictsFragmentPhone fragment;

  ReqCalStoreListToken(RSMAddRConflictsFragmentPhone fragment) {
    this.fragment = fragment;
  }
}
