/*
 * Subclassing Gson's TypeToken captures Map<String, String> so getType() can drive
 * deserialization.
 */
package com.valmeza.android.storemanager.timecard.filter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapStringTypeToken extends TypeToken<Map<String, String>> {
  final RSMTimecardManagerSummaryFilterPopup popup;

  MapStringTypeToken(RSMTimecardManagerSummaryFilterPopup popup) {
    this.popup = popup;
  }
}
