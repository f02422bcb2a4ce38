/*
 * Gson TypeToken subclass that keeps the full generic type Map<Integer, RSMSchActiveUsersData> at
 * runtime, so Gson can parse JSON into a map keyed by integers.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapTypeToken extends TypeToken<Map<Integer,RSMSchActiveUsersData>> {
  final RSMOpenShiftsCopyFragment fragment;

  ActiveUsersMapTypeToken(RSMOpenShiftsCopyFragment fragment) {
    this.fragment = fragment;
  }
}
