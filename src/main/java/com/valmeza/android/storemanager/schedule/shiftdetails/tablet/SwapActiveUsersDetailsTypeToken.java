/*
 * Subclasses Gson's TypeToken so that getType() reports RSMSchActiveUsersData; it also keeps the
 * RSMShiftDetailsSwapFragment that created it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class SwapActiveUsersDetailsTypeToken extends TypeToken<RSMSchActiveUsersData> {
  final RSMShiftDetailsSwapFragment fragment;
  SwapActiveUsersDetailsTypeToken(RSMShiftDetailsSwapFragment fragment) {
    this.fragment=fragment;
  }
}
