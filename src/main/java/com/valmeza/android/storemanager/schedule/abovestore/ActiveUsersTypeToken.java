/*
 * Gives Gson the full generic type Map<Integer, RSMSchActiveUsersData>, which erasure would
 * otherwise lose, by fixing it as this TypeToken subclass's superclass.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersTypeToken
  extends TypeToken<Map<Integer, RSMSchActiveUsersData>>
{
  final RSMAboveStoreSchFragmentTemp fragment;
  
  ActiveUsersTypeToken(RSMAboveStoreSchFragmentTemp fragment)
  {
    this.fragment = fragment;
  }
}
