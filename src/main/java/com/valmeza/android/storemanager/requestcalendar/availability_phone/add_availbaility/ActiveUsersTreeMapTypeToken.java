/*
 * Captures the generic type TreeMap<Integer, RSMSchActiveUsersData> in a Gson TypeToken subclass,
 * so Gson can rebuild that integer-keyed sorted map at runtime despite type erasure.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.TreeMap;

class ActiveUsersTreeMapTypeToken extends TypeToken<TreeMap<Integer, RSMSchActiveUsersData>> {
  final RSMAddAvailActivityPhone activity;

  ActiveUsersTreeMapTypeToken(RSMAddAvailActivityPhone activity) {
    this.activity = activity;
  }
}
