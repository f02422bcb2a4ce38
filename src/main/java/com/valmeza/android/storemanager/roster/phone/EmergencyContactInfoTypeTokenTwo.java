/*
 * Captures RSMAssociateContactInfo as a Type that Gson can read from getType(), storing the
 * emergency contact fragment it was made for.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMAssociateContactInfo;

class EmergencyContactInfoTypeTokenTwo extends TypeToken<RSMAssociateContactInfo> {
  final RSMEmergencyContactFragment fragment;

  EmergencyContactInfoTypeTokenTwo(RSMEmergencyContactFragment fragment) {
    this.fragment = fragment;
  }
}
