/*
 * A Gson type token that lets RSMRosterOperationActivity parse JSON into a Map from Integer to
 * RSMSchActiveUsersData, keeping the generic type past erasure.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class OperationActiveUsersToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final RSMRosterOperationActivity activity;

  OperationActiveUsersToken(RSMRosterOperationActivity activity) {
    this.activity = activity;
  }
}
