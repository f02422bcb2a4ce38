/*
 * Subclasses Gson's TypeToken to capture RSMScheduleShiftsData for the notes fragment; getType on
 * an instance returns that type.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class NotesShiftDataTypeToken extends TypeToken<RSMScheduleShiftsData> {
  final RSMShiftDetailsNotesPhoneFragment fragment;

  NotesShiftDataTypeToken(RSMShiftDetailsNotesPhoneFragment fragment) {
    this.fragment = fragment;
  }
}
