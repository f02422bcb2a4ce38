/*
 * Subclasses Gson's TypeToken so Map<String, String> stays available at runtime; it also keeps an
 * RSMAlertReportsAdapter.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AlertReportsMapToken extends TypeToken<Map<String, String>> {
  final RSMAlertReportsAdapter adapter;

  AlertReportsMapToken(RSMAlertReportsAdapter adapter) {
    super();
    this.adapter = adapter;
  }
}
