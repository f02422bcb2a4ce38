/*
 * Subclasses Gson's TypeToken so Map<String, String> stays available at runtime; it also keeps an
 * RSMScheduleNotesListAdapter.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ScheduleNotesMapToken extends TypeToken<Map<String, String>> {
  final RSMScheduleNotesListAdapter adapter;

  ScheduleNotesMapToken(RSMScheduleNotesListAdapter adapter) {
    super();
    this.adapter = adapter;
  }
}
