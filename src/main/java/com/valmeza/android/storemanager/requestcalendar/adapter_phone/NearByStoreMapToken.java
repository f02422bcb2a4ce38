/*
 * Subclasses Gson's TypeToken so getType() yields Map<String, RSMNearByStoreData>, the
 * nearby-store associate map the adapter reads from RSMGlobalData, keyed by person id as text.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;

import java.util.Map;

class NearByStoreMapToken
  extends TypeToken<Map<String, RSMNearByStoreData>>
{
  final RSMRequestCalendarPendingRequestListAdapter adapter;
  
  NearByStoreMapToken(RSMRequestCalendarPendingRequestListAdapter adapter)
  {
    super();
    this.adapter = adapter;
  }
}
