/*
 * Captures List<RSMSchActiveUsersData> as a runtime type, so AssociateListLoader can read the
 * FILTER_EMP_LIST entry from the global store as a typed list.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class FilteredEmployeeListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
  final AssociateListLoader loader;

  FilteredEmployeeListTypeToken(AssociateListLoader loader) {
    this.loader = loader;
  }
}
