/*
 * Gson TypeToken subclass for Map<Integer, RSMSchActiveUsersData>, so Gson can build a map keyed
 * by Integer, constructed with the swap fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class SwapActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final RSMShiftDetailsSwapPhoneFragment fragment;

  SwapActiveUsersMapTypeToken(RSMShiftDetailsSwapPhoneFragment fragment) {
    this.fragment = fragment;
  }
}
