/*
 * A Gson TypeToken capturing Map from Integer to RSMSchActiveUsersData, so Gson can rebuild the
 * typed keys and values.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class UserMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final RSMRequestDetailsTabActivityPhone phone;

  UserMapTypeToken(RSMRequestDetailsTabActivityPhone phone) {
    this.phone = phone;
  }
}
