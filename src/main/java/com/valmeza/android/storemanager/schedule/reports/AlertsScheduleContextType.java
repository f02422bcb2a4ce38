/*
 * Gson type token for schedule context data, holding a reference to the alerts report activity
 * that creates it.
 */
package com.valmeza.android.storemanager.schedule.reports;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class AlertsScheduleContextType extends TypeToken<RSMScheduleContextData> {
  final RSMAlertsReportsActivity activity;

  AlertsScheduleContextType(RSMAlertsReportsActivity activity) {
    this.activity = activity;
  }
}
