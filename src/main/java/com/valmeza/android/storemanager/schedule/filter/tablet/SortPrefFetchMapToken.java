/*
 * Captures Map<String, RSMSortPrefFetchData> as a full runtime type through its TypeToken
 * superclass, holding the fragment it was made for.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSortPrefFetchData;

import java.util.Map;

class SortPrefFetchMapToken
  extends TypeToken<Map<String, RSMSortPrefFetchData>>
{
  final RSMScheduleSortPrefFragment fragment;
  
  SortPrefFetchMapToken(RSMScheduleSortPrefFragment fragment)
  {
    this.fragment = fragment;
  }
}
