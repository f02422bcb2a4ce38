/*
 * Type token giving the runtime type Map<String, String> for Gson-style map reads.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SpecialPayStringTypeToken extends TypeToken<Map<String, String>> {
  final RSMTimecardSpecialPayAdapter adapter;

  SpecialPayStringTypeToken(RSMTimecardSpecialPayAdapter adapter) { this.adapter = adapter; }
}
