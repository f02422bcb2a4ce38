/*
 * Gives Gson a TypeToken for List<RSMSchActiveUsersData>, so a JSON array can be deserialized into
 * that generic list despite type erasure.
 */
package com.valmeza.android.storemanager.delegation;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ActiveUsersTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
  final RSMDelegationFragment fragment;

  ActiveUsersTypeToken(RSMDelegationFragment fragment) {this.fragment = fragment;}
}
