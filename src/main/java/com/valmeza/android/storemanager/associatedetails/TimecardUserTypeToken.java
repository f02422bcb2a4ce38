/*
 * Gson type token fixed to RSMSchActiveUsersData for parsing a single active-user object; the
 * fragment reference is only stored.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class TimecardUserTypeToken extends TypeToken<RSMSchActiveUsersData> {
  final RSMAssociateTimecardFragment fragment;

  TimecardUserTypeToken(RSMAssociateTimecardFragment fragment) {
    this.fragment = fragment;
  }
}
