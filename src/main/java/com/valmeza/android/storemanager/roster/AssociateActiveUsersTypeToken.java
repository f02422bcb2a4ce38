/*
 * Records the generic type List<RSMSchActiveUsersData> for the associate roster fragment, letting
 * Gson rebuild stored active-user data as a typed list.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class AssociateActiveUsersTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
  final RSMAssociateRosterFragment fragment;

  AssociateActiveUsersTypeToken(RSMAssociateRosterFragment fragment) {
    this.fragment = fragment;
  }
}
