/*
 * Type token capturing Map<String, List<RSMWarningActionSetDetails>>, a map from string keys to
 * lists of warning action set details, for Gson reads.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMWarningActionSetDetails;

import java.util.List;
import java.util.Map;

class WarningFixedActionListTypeToken extends TypeToken<Map<String, List<RSMWarningActionSetDetails>>> {
  final RSMTimecardWarningFixedAdapter adapter;

  WarningFixedActionListTypeToken(RSMTimecardWarningFixedAdapter adapter) { this.adapter = adapter; }
}
