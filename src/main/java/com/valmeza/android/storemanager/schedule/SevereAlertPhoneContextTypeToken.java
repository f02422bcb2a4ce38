/*
 * Passes RSMScheduleContextData to Gson as the type to build, read from this subclass's generic
 * superclass; the stored activity is not consulted.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;

class SevereAlertPhoneContextTypeToken extends TypeToken<RSMScheduleContextData> {
  final RSMSevereAlertPhoneActivity activity;

  SevereAlertPhoneContextTypeToken(RSMSevereAlertPhoneActivity activity) {
    this.activity = activity;
  }
}
