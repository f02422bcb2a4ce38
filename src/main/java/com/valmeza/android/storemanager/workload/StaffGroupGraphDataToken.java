/*
 * Gson type token whose subclassing keeps the full nested map type, so Gson can rebuild the
 * innermost maps with Integer keys and Double values.
 */
package com.valmeza.android.storemanager.workload;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StaffGroupGraphDataToken
    extends TypeToken<Map<String, Map<String, Map<Integer, Double>>>> {
  final RSMWorkloadStaffGroupGraphFragment fragment;

  StaffGroupGraphDataToken(
      RSMWorkloadStaffGroupGraphFragment fragment) {
    this.fragment = fragment;
  }
}
