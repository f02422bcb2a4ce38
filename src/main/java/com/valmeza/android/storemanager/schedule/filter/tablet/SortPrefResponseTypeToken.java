/*
 * Captures Map<String, RSMSortPrefFetchData> as a full runtime type, which SortPrefFetchCallback
 * passes to the global data store.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSortPrefFetchData;

import java.util.Map;

class SortPrefResponseTypeToken
  extends TypeToken<Map<String, RSMSortPrefFetchData>>
{
  final SortPrefFetchCallback callback;
  
  SortPrefResponseTypeToken(SortPrefFetchCallback callback)
  {
    this.callback = callback;
  }
}
