/*
 * Gson type token for Map<Integer, RSMSchActiveUsersData>, letting Gson parse JSON into a map with
 * integer keys despite type erasure; the fragment is only stored.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class TimecardUserMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final RSMAssociateTimecardFragment fragment;

  TimecardUserMapTypeToken(RSMAssociateTimecardFragment fragment) {
    this.fragment = fragment;
  }
}
