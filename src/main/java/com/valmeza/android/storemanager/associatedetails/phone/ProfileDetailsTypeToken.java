/*
 * Gson TypeToken subclass that captures RSMSchActiveUsersData as a runtime Type, with the activity
 * reference kept beside it.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ProfileDetailsTypeToken extends TypeToken<RSMSchActiveUsersData> {
  final RSMAssociateDetailsActivityPhone activity;

  ProfileDetailsTypeToken(RSMAssociateDetailsActivityPhone activity) {
    this.activity = activity;
  }
}
