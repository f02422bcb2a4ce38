/*
 * Captures List<RSMLeaveBalanceData> through a Guava TypeToken; RequestDetailsCallback uses its
 * Type as the key when storing "LEAVE_BALANCE_LIST" in global data.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;

import java.util.List;

class LeaveBalanceListType extends TypeToken<List<RSMLeaveBalanceData>> {
  final RequestDetailsCallback owner;

  LeaveBalanceListType(RequestDetailsCallback callback) {
    this.owner = callback;
  }
}
