/*
 * Gson type token for a map from Integer keys to active-user data, used by the meal break report
 * activity.
 */
package com.valmeza.android.storemanager.schedule.reports;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class MealBreakActiveUsersMapType extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final RSMMealBreakReportsActivity activity;

  MealBreakActiveUsersMapType(RSMMealBreakReportsActivity activity) {
    this.activity = activity;
  }
}
