/*
 * Captures the generic type Map<Integer, RSMAssociateWeeklyPunchSummaryData> for Gson; subclassing
 * TypeToken keeps these type arguments readable at runtime despite erasure, and the instance holds
 * its pay stats owner.
 */
package com.valmeza.android.storemanager.timecard.bottom_tabs;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;

import java.util.Map;

class PayStatsPunchMapToken
    extends TypeToken<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> {
  final com.valmeza.android.storemanager.timecard.bottom_tabs.RSMTimecardSummaryPayStats stats;

  PayStatsPunchMapToken(com.valmeza.android.storemanager.timecard.bottom_tabs.RSMTimecardSummaryPayStats stats) {
    this.stats = stats;
  }
}
