/*
 * Captures RSMScheduleShiftsData as a Gson TypeToken bound to the split fragment;
 * SplitShiftDataTypeTokenAlt captures the same type and holds the same fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class SplitShiftDataTypeToken extends TypeToken<RSMScheduleShiftsData> {
  final RSMShiftDetailsSplitPhoneFragment fragment;

  SplitShiftDataTypeToken(RSMShiftDetailsSplitPhoneFragment fragment) {
    this.fragment = fragment;
  }
}
