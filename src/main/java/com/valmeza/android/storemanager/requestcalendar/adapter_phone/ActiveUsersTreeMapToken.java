/*
 * Subclasses Gson's TypeToken so getType() yields TreeMap<Integer, RSMSchActiveUsersData> despite
 * generic erasure; the adapter hands this type to RSMGlobalData to read the reporting-hierarchy
 * associate map.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.TreeMap;

class ActiveUsersTreeMapToken
  extends TypeToken<TreeMap<Integer, RSMSchActiveUsersData>>
{
  final RSMRequestCalendarPendingRequestListAdapter adapter;
  
  ActiveUsersTreeMapToken(RSMRequestCalendarPendingRequestListAdapter adapter)
  {
    super();
    this.adapter = adapter;
  }
}
