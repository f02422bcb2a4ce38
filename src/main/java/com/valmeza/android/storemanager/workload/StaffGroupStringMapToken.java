/*
 * Gson type token whose subclassing keeps the generic type, so Gson can rebuild JSON objects as
 * maps from strings to strings.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StaffGroupStringMapToken
    extends TypeToken<Map<String, String>> {
  final RSMWorkloadStaffGroupGraphFragment fragment;

  StaffGroupStringMapToken(
      RSMWorkloadStaffGroupGraphFragment fragment) {
    this.fragment = fragment;
  }
}
