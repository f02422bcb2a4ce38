/*
 * Captures RSMScheduleShiftsData as a Gson TypeToken for the alerts fragment. The stored fragment
 * does not change the captured type.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class AlertsShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {
  final RSMShiftDetailsAlertsFragment fragment;

  AlertsShiftsTypeToken(RSMShiftDetailsAlertsFragment fragment) {
    this.fragment = fragment;
  }
}
