/*
 * Gson TypeToken that captures the plain String type for Gson reads. It keeps a basic-details
 * fragment reference that is not read here.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import com.google.gson.reflect.TypeToken;

class BasicDetailsStringTypeToken extends TypeToken<String>
{
  final RSMStoreFixedShiftsBasicDetailsFragment fragment;
  
  BasicDetailsStringTypeToken(RSMStoreFixedShiftsBasicDetailsFragment fragment)
  {
    this.fragment = fragment;
  }
}
