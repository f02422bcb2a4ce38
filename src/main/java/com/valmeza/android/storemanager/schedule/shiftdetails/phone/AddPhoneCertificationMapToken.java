/*
 * Gson type token for Map<String, RSMCertificationMapModel>, letting Gson deserialize that generic
 * map type; it also keeps the fragment passed in.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;

import java.util.Map;

class AddPhoneCertificationMapToken extends TypeToken<Map<String, RSMCertificationMapModel>>
{
  final RSMShiftDetailsAddPhoneFragment fragment;

  AddPhoneCertificationMapToken(RSMShiftDetailsAddPhoneFragment fragment)
  {
    this.fragment = fragment;
  }
}
