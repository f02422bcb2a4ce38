/*
 * Captures Map<String, String> as a Gson Type; the tab activity passes it to RSMGlobalData when
 * reading the staff group map.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StaffGroupMapTypeToken extends TypeToken<Map<String, String>> {
  final RSMStoreFixedShiftsDetailsTabActivity activity;

  StaffGroupMapTypeToken(RSMStoreFixedShiftsDetailsTabActivity activity) {
    super();
    this.activity = activity;
  }
}
