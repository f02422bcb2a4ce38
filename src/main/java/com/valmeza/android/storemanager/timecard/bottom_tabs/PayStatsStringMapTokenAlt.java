/*
 * A second TypeToken for Map<String, String> tied to the pay stats screen; subclassing TypeToken
 * is what lets Gson see the map's key and value types.
 */
package com.valmeza.android.storemanager.timecard.bottom_tabs;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PayStatsStringMapTokenAlt extends TypeToken<Map<String, String>> {
  final com.valmeza.android.storemanager.timecard.bottom_tabs.RSMTimecardSummaryPayStats stats;

  PayStatsStringMapTokenAlt(com.valmeza.android.storemanager.timecard.bottom_tabs.RSMTimecardSummaryPayStats stats) {
    this.stats = stats;
  }
}
