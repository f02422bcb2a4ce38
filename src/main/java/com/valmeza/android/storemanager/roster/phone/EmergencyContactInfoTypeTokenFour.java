/*
 * Subclassing TypeToken records RSMAssociateContactInfo as a reflected Type for Gson
 * deserialization, with the emergency contact fragment kept alongside.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMAssociateContactInfo;

class EmergencyContactInfoTypeTokenFour extends TypeToken<RSMAssociateContactInfo> {
  final RSMEmergencyContactFragment fragment;

  EmergencyContactInfoTypeTokenFour(RSMEmergencyContactFragment fragment) {
    this.fragment = fragment;
  }
}
