/*
 * Gson TypeToken subclass whose getType() returns RSMSchActiveUsersData, created with the
 * swap-phone fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class SwapActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {

  final RSMShiftDetailsSwapPhoneFragment fragment;

  SwapActiveUsersTypeToken(RSMShiftDetailsSwapPhoneFragment fragment) {
    this.fragment = fragment;
  }
}
