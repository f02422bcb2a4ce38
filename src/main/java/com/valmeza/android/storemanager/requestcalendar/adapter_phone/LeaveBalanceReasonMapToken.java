/*
 * Subclasses Guava's TypeToken so getType() yields HashMap<String, Map<String, String>> for
 * RSMLeaveBalanceListAdapter, which it keeps as a field.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter_phone;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

class LeaveBalanceReasonMapToken
  extends TypeToken<HashMap<String, Map<String, String>>>
{
  final RSMLeaveBalanceListAdapter adapter;
  
  LeaveBalanceReasonMapToken(RSMLeaveBalanceListAdapter adapter)
  {
    super();
    this.adapter = adapter;
  }
}
