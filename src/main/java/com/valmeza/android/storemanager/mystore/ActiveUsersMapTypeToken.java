/*
 * Captures the type Map<Integer, RSMSchActiveUsersData> as a Gson TypeToken, so JSON can be read
 * into that map with its generic arguments intact.
 */
package com.valmeza.android.storemanager.mystore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final RSMScheduleAlertsPhoneFragment fragment;

  ActiveUsersMapTypeToken(RSMScheduleAlertsPhoneFragment fragment) {
    this.fragment = fragment;
  }
}
