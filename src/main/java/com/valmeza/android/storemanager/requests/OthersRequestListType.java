/*
 * Captures the full generic type List<RSMOthersReqData> at runtime through a Guava TypeToken
 * subclass; the constructor only stores the given details fragment.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMOthersReqData;

import java.util.List;

class OthersRequestListType extends TypeToken<List<RSMOthersReqData>> {
  final RSMRequestDetailsFragment fragment;

  OthersRequestListType(RSMRequestDetailsFragment detailsFragment) {
    this.fragment = detailsFragment;
  }
}
