/*
 * Gson type token for schedule context data, holding a reference to the meal break report
 * activity.
 */
package com.valmeza.android.storemanager.schedule.reports;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class MealBreakScheduleContextType extends TypeToken<RSMScheduleContextData> {
  final RSMMealBreakReportsActivity activity;

  MealBreakScheduleContextType(RSMMealBreakReportsActivity activity) {
    this.activity = activity;
  }
}
