/*
 * Captures List<String> as a full runtime type through its TypeToken superclass.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SortPrefStringListToken
  extends TypeToken<List<String>>
{
  final RSMScheduleSortPrefFragment fragment;
  
  SortPrefStringListToken(RSMScheduleSortPrefFragment fragment)
  {
    this.fragment = fragment;
  }
}
