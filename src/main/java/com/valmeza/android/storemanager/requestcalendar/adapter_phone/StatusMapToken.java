/*
 * Subclasses Gson's TypeToken so getType() yields Map<String, String>, which the adapter uses to
 * read request status labels from RSMGlobalData.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StatusMapToken
  extends TypeToken<Map<String, String>>
{
  final RSMRequestCalendarPendingRequestListAdapter adapter;
  
  StatusMapToken(RSMRequestCalendarPendingRequestListAdapter adapter)
  {
    super();
    this.adapter = adapter;
  }
}
