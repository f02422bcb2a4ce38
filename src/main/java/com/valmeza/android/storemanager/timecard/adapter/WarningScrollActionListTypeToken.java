/*
 * Gson type token for Map<String, List<RSMWarningActionSetDetails>>; getType() returns that nested
 * generic type intact for deserializing keyed action lists.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMWarningActionSetDetails;

import java.util.List;
import java.util.Map;

class WarningScrollActionListTypeToken extends TypeToken<Map<String, List<RSMWarningActionSetDetails>>> {
  final RSMTimecardWarningScrollAdapter adapter;

  WarningScrollActionListTypeToken(RSMTimecardWarningScrollAdapter adapter) { this.adapter = adapter; }
}
