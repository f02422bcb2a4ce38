/*
 * Captures List of RSMLeaveBalanceData as a Guava TypeToken, so getType keeps the element type
 * that a raw List would lose.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;

import java.util.List;

class LeaveBalanceListTypeToken extends TypeToken<List<RSMLeaveBalanceData>> {
  final RSMRequestDetailsTabActivityPhone phone;

  LeaveBalanceListTypeToken(RSMRequestDetailsTabActivityPhone phone) {
    this.phone = phone;
  }
}
