/*
 * Captures RSMSchActiveUsersData as a Gson TypeToken for the release fragment. The stored fragment
 * does not change the captured type.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ReleaseActiveUserTypeToken extends TypeToken<RSMSchActiveUsersData> {
  final RSMShiftDetailsReleaseFragment fragment;

  ReleaseActiveUserTypeToken(RSMShiftDetailsReleaseFragment fragment) {
    this.fragment = fragment;
  }
}
