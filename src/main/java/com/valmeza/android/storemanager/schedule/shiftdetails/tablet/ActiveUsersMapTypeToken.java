/*
 * Captures the parameterized type Map<Integer, RSMSchActiveUsersData> through Gson's TypeToken
 * subclass idiom, so getType() returns the full generic type instead of a raw Map.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final RSMShiftDetailsReassignFragment fragment;

  ActiveUsersMapTypeToken(RSMShiftDetailsReassignFragment fragment) {
    this.fragment = fragment;
  }
}
