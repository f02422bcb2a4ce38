/*
 * Carries the full type List<RSMScheduleShiftsData> to Gson, which reads it from this subclass's
 * generic superclass; erasure would otherwise leave only List.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

import java.util.List;

class ScheduleShiftsListTypeToken extends TypeToken<List<RSMScheduleShiftsData>> {
  final RSMScheduleFragment fragment;

  ScheduleShiftsListTypeToken(RSMScheduleFragment fragment) {
    this.fragment = fragment;
  }
}
