/*
 * Gson TypeToken subclass that captures RSMSchActiveUsersData as the generic type for JSON
 * deserialization, and keeps a reference to RSMAssociateOperationsActivity.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {
  final RSMAssociateOperationsActivity activity;

  ActiveUsersTypeToken(final RSMAssociateOperationsActivity activity) {
    this.activity = activity;
  }
}
