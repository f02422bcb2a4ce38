/*
 * Subclasses Gson's TypeToken so that getType() reports RSMScheduleShiftsData; it also keeps the
 * RSMShiftDetailsMovePhoneFragment that created it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class ScheduleShiftsDataTypeToken extends TypeToken<RSMScheduleShiftsData> {
  final RSMShiftDetailsMovePhoneFragment fragment;
  ScheduleShiftsDataTypeToken(RSMShiftDetailsMovePhoneFragment fragment) {
    this.fragment=fragment;
  }
}
