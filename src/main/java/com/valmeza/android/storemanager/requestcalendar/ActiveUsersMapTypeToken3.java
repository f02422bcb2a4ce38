/*
 * Gson type token whose getType() yields Map<Integer, RSMSchActiveUsersData>, so such maps can be
 * read with their generic types.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapTypeToken3 extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final RSMAvailabilityRequestTabActivity activity;

  ActiveUsersMapTypeToken3(RSMAvailabilityRequestTabActivity activity){
    this.activity = activity;
  }
}
