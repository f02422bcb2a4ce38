package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

/**
 * Gson type token for RSMScheduleContextData, used by the schedule fragment.
 */
class ScheduleContextTypeToken2 extends TypeToken<RSMScheduleContextData> {
  final RSMScheduleFragment fragment;

  ScheduleContextTypeToken2(RSMScheduleFragment fragment) {
    this.fragment = fragment;
  }
}
