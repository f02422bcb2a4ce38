/*
 * Gson type token for a list of mobile week calendar entries; subclassing keeps the list's element
 * type readable at runtime.
 */
package com.valmeza.android.storemanager.schedule.reports;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMMobileWeekCalendarData;

import java.util.List;

class MealBreakWeekCalendarListType extends TypeToken<List<RSMMobileWeekCalendarData>> {
  final RSMMealBreakReportsActivity activity;

  MealBreakWeekCalendarListType(RSMMealBreakReportsActivity activity) {
    this.activity = activity;
  }
}
