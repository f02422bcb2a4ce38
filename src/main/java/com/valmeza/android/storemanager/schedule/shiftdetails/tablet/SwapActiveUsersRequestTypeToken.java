/*
 * Gson TypeToken subclass whose getType() gives RSMSchActiveUsersData; it also holds the
 * RSMShiftDetailsSwapFragment that constructed it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class SwapActiveUsersRequestTypeToken extends TypeToken<RSMSchActiveUsersData> {
  final RSMShiftDetailsSwapFragment fragment;
  SwapActiveUsersRequestTypeToken(RSMShiftDetailsSwapFragment fragment) {
    this.fragment=fragment;
  }
}
