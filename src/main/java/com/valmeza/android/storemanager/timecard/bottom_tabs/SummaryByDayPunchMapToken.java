/*
 * Gives Gson the full type Map<Integer, RSMAssociateWeeklyPunchSummaryData> through a TypeToken
 * subclass, and holds a reference to the by-day summary fragment that created it.
 */
package com.valmeza.android.storemanager.timecard.bottom_tabs;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;

import java.util.Map;

class SummaryByDayPunchMapToken
    extends TypeToken<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> {
  final RSMTimecardSummaryByDayFragment fragment;

  SummaryByDayPunchMapToken(RSMTimecardSummaryByDayFragment fragment) {
    this.fragment = fragment;
  }
}
