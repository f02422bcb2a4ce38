/*
 * Gson type token fixed to RSMSchActiveUsersData, so its type can be given to Gson to parse JSON
 * into that class; the fragment reference is only stored.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class CertificationUserTypeToken extends TypeToken<RSMSchActiveUsersData> {
  final RSMCertificationsFragment fragment;

  CertificationUserTypeToken(RSMCertificationsFragment fragment) {
    this.fragment = fragment;
  }
}
