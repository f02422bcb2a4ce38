/*
 * Gson TypeToken for Map<String, String>, bound to the by-type summary fragment; the subclass
 * keeps the type arguments readable at runtime.
 */
package com.valmeza.android.storemanager.timecard.bottom_tabs;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SummaryByTypeStringMapToken extends TypeToken<Map<String, String>> {
  final RSMTimecardSummaryByTypeFragment fragment;

  SummaryByTypeStringMapToken(RSMTimecardSummaryByTypeFragment fragment) {
    this.fragment = fragment;
  }
}
