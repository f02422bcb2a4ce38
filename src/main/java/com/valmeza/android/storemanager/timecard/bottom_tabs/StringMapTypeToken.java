/*
 * Gson TypeToken subclass whose getType() yields Map<String, String>; it also keeps the activity
 * passed in.
 */
package com.valmeza.android.storemanager.timecard.bottom_tabs;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMTimecardManagerSummaryStatsActivity activity;

  StringMapTypeToken(RSMTimecardManagerSummaryStatsActivity activity) {
    this.activity = activity;
  }
}
