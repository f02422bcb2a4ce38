/*
 * Type token for a Map<String, String>, giving Gson the full generic type at runtime.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class WarningScrollValueTypeToken extends TypeToken<Map<String, String>> {
  final RSMTimecardWarningScrollAdapter adapter;

  WarningScrollValueTypeToken(RSMTimecardWarningScrollAdapter adapter) { this.adapter = adapter; }
}
