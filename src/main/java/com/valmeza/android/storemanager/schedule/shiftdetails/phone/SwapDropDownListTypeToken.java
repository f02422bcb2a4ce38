/*
 * Guava TypeToken, not Gson's, capturing List<RSMDropDownModel> as a runtime Type through this
 * subclass; it also keeps the swap fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class SwapDropDownListTypeToken extends TypeToken<List<RSMDropDownModel>> {
  final RSMShiftDetailsSwapPhoneFragment fragment;

  SwapDropDownListTypeToken(RSMShiftDetailsSwapPhoneFragment fragment) {
    super();

    this.fragment = fragment;
  }
}
