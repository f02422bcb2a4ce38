/*
 * Gson TypeToken subclass that supplies the type RSMScheduleShiftsData to Gson, constructed with
 * the swap-phone fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class SwapScheduleShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {

  final RSMShiftDetailsSwapPhoneFragment fragment;

  SwapScheduleShiftsTypeToken(RSMShiftDetailsSwapPhoneFragment fragment) {
    this.fragment = fragment;
  }
}
