/*
 * Captures List<String> as a full runtime type through its TypeToken superclass.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SortPrefKeyListToken
  extends TypeToken<List<String>>
{
  final RSMScheduleSortPrefFragment fragment;
  
  SortPrefKeyListToken(RSMScheduleSortPrefFragment fragment)
  {
    this.fragment = fragment;
  }
}
