package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

/**
 * Gson TypeToken subclass whose getType() yields RSMSchActiveUsersData, tied by its constructor to
 * the delete-phone fragment.
 */
class DeleteActiveUsersTypeToken extends TypeToken<RSMSchActiveUsersData> {
  final RSMShiftDetailsDeletePhoneFragment fragment;

  DeleteActiveUsersTypeToken(RSMShiftDetailsDeletePhoneFragment fragment) {
    this.fragment = fragment;
  }
}
