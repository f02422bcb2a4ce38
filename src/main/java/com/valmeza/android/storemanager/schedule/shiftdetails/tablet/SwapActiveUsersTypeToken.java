/*
 * Captures RSMSchActiveUsersData as a Gson TypeToken subclass for getType(); it also keeps a
 * reference to the creating RSMShiftDetailsSwapFragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class SwapActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {
  final RSMShiftDetailsSwapFragment fragment;
  SwapActiveUsersTypeToken(RSMShiftDetailsSwapFragment fragment) {
    this.fragment=fragment;
  }
}
