/*
 * Gives Gson the type Map<Integer, RSMSchActiveUsersData> for the phone alert screen, so string
 * keys such as "7" become Integer 7.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class SevereAlertPhoneActiveUsersTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final RSMSevereAlertPhoneActivity activity;

  SevereAlertPhoneActiveUsersTypeToken(RSMSevereAlertPhoneActivity activity) {
    this.activity = activity;
  }
}
