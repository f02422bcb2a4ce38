/*
 * Captures List<RSMDropDownModel> as a Guava TypeToken, not Gson's; subclassing fixes the generic
 * argument so it survives erasure at runtime.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class MoveDropDownListTypeToken extends TypeToken<List<RSMDropDownModel>> {
  final RSMShiftDetailsMovePhoneFragment fragment;

  MoveDropDownListTypeToken(RSMShiftDetailsMovePhoneFragment fragment) {
    this.fragment = fragment;
  }
}
