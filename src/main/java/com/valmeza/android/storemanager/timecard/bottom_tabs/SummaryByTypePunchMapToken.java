/*
 * Gives Gson the full type Map<Integer, RSMAssociateWeeklyPunchSummaryData> through a TypeToken
 * subclass, and holds a reference to the by-type summary fragment that created it.
 */
package com.valmeza.android.storemanager.timecard.bottom_tabs;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;

import java.util.Map;

class SummaryByTypePunchMapToken
    extends TypeToken<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> {
  final RSMTimecardSummaryByTypeFragment fragment;

  SummaryByTypePunchMapToken(RSMTimecardSummaryByTypeFragment fragment) {
    this.fragment = fragment;
  }
}
