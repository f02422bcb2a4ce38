/*
 * Captures the generic type List<RSMSchActiveUsersData> for Gson; getType() on this subclass
 * returns the full parameterized type rather than a raw List.
 */
package com.valmeza.android.storemanager.delegation.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
  final RSMDelegationDetailsAddEditActivity activity;

  ActiveUsersListTypeToken(RSMDelegationDetailsAddEditActivity activity) {
    super();
    this.activity = activity;
  }
}
