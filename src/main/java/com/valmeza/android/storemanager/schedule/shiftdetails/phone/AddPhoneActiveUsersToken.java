/*
 * Gson type token for RSMSchActiveUsersData; subclassing TypeToken lets Gson read the generic
 * type, and it keeps the fragment passed in.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class AddPhoneActiveUsersToken extends TypeToken<RSMSchActiveUsersData>
{
  final RSMShiftDetailsAddPhoneFragment fragment;

  AddPhoneActiveUsersToken(RSMShiftDetailsAddPhoneFragment fragment)
  {
    this.fragment = fragment;
  }
}
