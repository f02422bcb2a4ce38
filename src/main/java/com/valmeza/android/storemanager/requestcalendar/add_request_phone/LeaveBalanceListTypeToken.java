/*
 * Guava type token whose subclass records List<RSMLeaveBalanceData>, so getType() gives the
 * parameterized list type for the leave balance entries.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;

import java.util.List;

class LeaveBalanceListTypeToken
    extends TypeToken<List<RSMLeaveBalanceData>>
{
  final RSMAddRequestFragmentPhone fragment;

  LeaveBalanceListTypeToken(RSMAddRequestFragmentPhone fragment)
  {
    this.fragment = fragment;
  }
}
