/*
 * Subclasses Gson's TypeToken with RSMAssociateContactInfo as its type argument, so Gson can read
 * the captured type at runtime and build that model from JSON.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMAssociateContactInfo;

class ContactInfoAssociateTypeTokenTwo extends TypeToken<RSMAssociateContactInfo> {
  final RSMContactInfoFragment fragment;

  ContactInfoAssociateTypeTokenTwo(RSMContactInfoFragment fragment) {
    this.fragment = fragment;
  }
}
