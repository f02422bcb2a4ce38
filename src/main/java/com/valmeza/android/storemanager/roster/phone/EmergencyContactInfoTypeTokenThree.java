/*
 * Holds RSMAssociateContactInfo as a captured generic type for Gson lookups, with a reference to
 * the owning emergency contact fragment.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMAssociateContactInfo;

class EmergencyContactInfoTypeTokenThree extends TypeToken<RSMAssociateContactInfo> {
  final RSMEmergencyContactFragment fragment;

  EmergencyContactInfoTypeTokenThree(RSMEmergencyContactFragment fragment) {
    this.fragment = fragment;
  }
}
