/*
 * Gson type token carrying the generic type Map<String, RSMPayCodeData>, so a pay-code map can be
 * read without losing its value type.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;

import java.util.Map;

class SpecialPayCodeMapTypeToken extends TypeToken<Map<String, RSMPayCodeData>> {
  final RSMTimecardSpecialPayAdapter adapter;

  SpecialPayCodeMapTypeToken(RSMTimecardSpecialPayAdapter adapter) { this.adapter = adapter; }
}
