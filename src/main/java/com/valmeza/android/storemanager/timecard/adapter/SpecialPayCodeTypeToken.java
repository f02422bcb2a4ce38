/*
 * Type token whose getType() gives Map<String, RSMPayCodeData> with generics intact, for
 * Gson-based reads of pay-code maps.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;

import java.util.Map;

class SpecialPayCodeTypeToken extends TypeToken<Map<String, RSMPayCodeData>> {
  final RSMTimecardSpecialPayAdapter adapter;

  SpecialPayCodeTypeToken(RSMTimecardSpecialPayAdapter adapter) { this.adapter = adapter; }
}
