/*
 * Subclasses Gson's TypeToken with RSMAssociateContactInfo as its type argument, letting Gson
 * recover that type at runtime when it turns JSON into an associate contact object.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMAssociateContactInfo;

class ContactInfoAssociateTypeTokenThree extends TypeToken<RSMAssociateContactInfo> {
  final RSMContactInfoFragment fragment;

  ContactInfoAssociateTypeTokenThree(RSMContactInfoFragment fragment) {
    this.fragment = fragment;
  }
}
