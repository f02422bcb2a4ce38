/*
 * Gives Gson the type Map<String, String>, so a JSON object is read as a map with string keys and
 * values.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ScheduleTabStringMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMScheduleTabActivity activity;

  ScheduleTabStringMapTypeToken(RSMScheduleTabActivity activity) {
    this.activity = activity;
  }
}
