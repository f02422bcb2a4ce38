/*
 * Subclasses Gson's TypeToken with RSMAssociateContactInfo as its type argument, so the generic
 * type survives erasure and Gson can deserialize JSON into that model.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMAssociateContactInfo;

class ContactInfoAssociateTypeToken extends TypeToken<RSMAssociateContactInfo> {
  final RSMContactInfoFragment fragment;

  ContactInfoAssociateTypeToken(RSMContactInfoFragment fragment) {
    this.fragment = fragment;
  }
}
