/*
 * Captures RSMSchActiveUsersData as a Gson TypeToken so getType can report the argument; it holds
 * the split fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class SplitActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {
  final RSMShiftDetailsSplitPhoneFragment fragment;

  SplitActiveUsersTypeToken(RSMShiftDetailsSplitPhoneFragment fragment) {
    this.fragment = fragment;
  }
}
