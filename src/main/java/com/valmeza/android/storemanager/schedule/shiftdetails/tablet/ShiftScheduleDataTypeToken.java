/*
 * Subclasses Gson's TypeToken to capture RSMScheduleShiftsData; ShiftNotesResponseCallback stores
 * SHIFT_DATA in RSMGlobalData under that type.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class ShiftScheduleDataTypeToken extends TypeToken<RSMScheduleShiftsData> {
  final ShiftNotesResponseCallback owner;
  ShiftScheduleDataTypeToken(ShiftNotesResponseCallback owner) {
    this.owner=owner;
  }
}
