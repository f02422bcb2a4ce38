/*
 * Captures the full type List<RSMDropDownModel> through Guava's TypeToken rather than Gson's, so
 * getType() on an instance returns that parameterized type.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class CopyDropDownListTypeToken extends TypeToken<List<RSMDropDownModel>> {

  final RSMShiftDetailsCopyPhoneFragment fragment;

  CopyDropDownListTypeToken(RSMShiftDetailsCopyPhoneFragment fragment) {
    this.fragment = fragment;
  }
}
