/*
 * Subclasses Gson's TypeToken so Map<String, String> stays available at runtime; it also keeps an
 * RSMMealBreakReportsAdapter.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MealBreakMapToken extends TypeToken<Map<String, String>> {
  final RSMMealBreakReportsAdapter adapter;

  MealBreakMapToken(RSMMealBreakReportsAdapter adapter) {
    super();
    this.adapter = adapter;
  }
}
