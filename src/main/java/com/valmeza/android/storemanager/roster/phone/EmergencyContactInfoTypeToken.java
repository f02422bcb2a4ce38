/*
 * Gson type token that captures RSMAssociateContactInfo through its generic superclass so
 * getType() can be passed to Gson; it also holds the emergency contact fragment.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMAssociateContactInfo;

class EmergencyContactInfoTypeToken extends TypeToken<RSMAssociateContactInfo> {
  final RSMEmergencyContactFragment fragment;

  EmergencyContactInfoTypeToken(RSMEmergencyContactFragment fragment) {
    this.fragment = fragment;
  }
}
