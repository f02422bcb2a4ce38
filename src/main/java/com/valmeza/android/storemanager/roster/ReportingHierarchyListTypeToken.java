/*
 * Supplies the List<RSMSchActiveUsersData> type that erasure would lose, so AssociateListLoader
 * can fetch the reporting-hierarchy associate list from the global store typed.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

class ReportingHierarchyListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
  final AssociateListLoader loader;

  ReportingHierarchyListTypeToken(AssociateListLoader loader) {
    this.loader = loader;
  }
}
