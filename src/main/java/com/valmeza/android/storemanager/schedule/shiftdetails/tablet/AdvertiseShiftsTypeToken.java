/*
 * Captures RSMScheduleShiftsData as a Gson TypeToken. The fragment passed in is stored but does
 * not change the captured type.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class AdvertiseShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {
  final RSMShiftDetailsAdvertiseFragment fragment;

  AdvertiseShiftsTypeToken(RSMShiftDetailsAdvertiseFragment fragment) {
    this.fragment = fragment;
  }
}
