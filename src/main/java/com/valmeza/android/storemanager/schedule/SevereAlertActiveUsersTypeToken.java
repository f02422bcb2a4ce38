/*
 * Gives Gson the type Map<Integer, RSMSchActiveUsersData>; JSON object keys are strings, so a key
 * "12" is read as Integer 12.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class SevereAlertActiveUsersTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final RSMSevereAlertActivity activity;

  SevereAlertActiveUsersTypeToken(RSMSevereAlertActivity activity) {
    this.activity = activity;
  }
}
