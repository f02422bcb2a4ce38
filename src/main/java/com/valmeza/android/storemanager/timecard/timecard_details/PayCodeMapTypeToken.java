/*
 * Subclasses Gson's TypeToken so that getType() returns the full Map<String, RSMPayCodeData> type,
 * which erasure would otherwise lose.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;

import java.util.Map;

class PayCodeMapTypeToken extends TypeToken<Map<String, RSMPayCodeData>> {
  final RSMSpecialPayDetailsEditFragment fragment;

  PayCodeMapTypeToken(RSMSpecialPayDetailsEditFragment fragment) {
    this.fragment = fragment;
  }
}
