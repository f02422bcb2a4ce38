/*
 * Gson TypeToken that captures Map<String, String> so JSON can be read into a string-to-string
 * map. The fragment reference is held but not read here.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class BasicDetailsMapTypeToken extends TypeToken<Map<String, String>>
{
  final RSMStoreFixedShiftsBasicDetailsFragment fragment;
  
  BasicDetailsMapTypeToken(RSMStoreFixedShiftsBasicDetailsFragment fragment)
  {
    this.fragment = fragment;
  }
}
