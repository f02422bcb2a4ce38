/*
 * Supplies RSMScheduleContextData as the target type for Gson through this TypeToken subclass; the
 * activity field plays no part in it.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class SevereAlertContextTypeToken extends TypeToken<RSMScheduleContextData> {
  final RSMSevereAlertActivity activity;

  SevereAlertContextTypeToken(RSMSevereAlertActivity activity) {
    this.activity = activity;
  }
}
