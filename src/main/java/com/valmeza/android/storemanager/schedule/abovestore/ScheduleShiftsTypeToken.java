/*
 * Gson type token whose captured type, RSMScheduleShiftsData, is read from the generic superclass
 * argument.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class ScheduleShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {
  final RSMAboveStoreSchFragmentTemp fragment;

  ScheduleShiftsTypeToken(RSMAboveStoreSchFragmentTemp fragment) {
    this.fragment = fragment;
  }
}
