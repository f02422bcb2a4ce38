/*
 * Gson type token for List of RSMMobileWeekCalendarData that keeps a reference to the calendar
 * adapter it was built for.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMMobileWeekCalendarData;

import java.util.List;

class CalendarDataListType extends TypeToken<List<RSMMobileWeekCalendarData>> {

  final RSMCalendarAdapter adapter;

  CalendarDataListType(RSMCalendarAdapter target) {
      adapter = target;
    }
  }
