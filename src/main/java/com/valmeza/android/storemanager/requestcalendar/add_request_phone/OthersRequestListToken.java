/*
 * Captures List<RSMOthersReqData> as a Guava TypeToken subclass, so the element type stays
 * readable at run time despite erasure.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;

import java.util.List;

class OthersRequestListToken extends TypeToken<List<RSMOthersReqData>> {
  final RSMAddROtherRequestsFragmentPhone fragment;

  OthersRequestListToken(RSMAddROtherRequestsFragmentPhone fragment) {
    this.fragment = fragment;
  }
}
