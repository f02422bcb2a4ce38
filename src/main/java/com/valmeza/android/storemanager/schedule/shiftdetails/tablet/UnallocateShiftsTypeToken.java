/*
 * Captures RSMScheduleShiftsData as a Gson TypeToken for the unallocate fragment. The stored
 * fragment does not change the captured type.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class UnallocateShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {
  final RSMShiftDetailsUnallocateFragment fragment;

  UnallocateShiftsTypeToken(RSMShiftDetailsUnallocateFragment fragment) {
    this.fragment = fragment;
  }
}
