/*
 * Subclasses Gson's TypeToken with fixed type arguments so getType() yields the full Map<Integer,
 * RSMSchActiveUsersData> type, which the adapter passes to RSMGlobalData to read the associate
 * map.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapToken
  extends TypeToken<Map<Integer, RSMSchActiveUsersData>>
{
  final RSMRequestCalendarPendingRequestListAdapter adapter;
  
  ActiveUsersMapToken(RSMRequestCalendarPendingRequestListAdapter adapter)
  {
    super();
    this.adapter = adapter;
  }
}
