/*
 * Captures the generic type Map<String, String> through Gson's TypeToken, so the fragment can read
 * its authorization map from global data.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AuthorizationMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMScheduleNotesFragment fragment;

  AuthorizationMapTypeToken(RSMScheduleNotesFragment fragment) {
    this.fragment = fragment;
  }
}
