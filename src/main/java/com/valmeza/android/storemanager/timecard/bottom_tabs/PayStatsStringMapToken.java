/*
 * Gson TypeToken for Map<String, String>; the subclass keeps the erased key and value types
 * readable at runtime.
 */
package com.valmeza.android.storemanager.timecard.bottom_tabs;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PayStatsStringMapToken extends TypeToken<Map<String, String>> {
  final RSMTimecardSummaryPayStats stats;

  PayStatsStringMapToken(RSMTimecardSummaryPayStats stats) {
    this.stats = stats;
  }
}
