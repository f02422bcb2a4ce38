/*
 * Captures the full generic type List<RSMLeaveBalanceData> at runtime through a Guava TypeToken
 * subclass; the constructor only stores the given leave balance fragment.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;

import java.util.List;

class LeaveBalanceFragmentListType extends TypeToken<List<RSMLeaveBalanceData>> {
  final RSMLeaveBalanceFragment fragment;

  LeaveBalanceFragmentListType(RSMLeaveBalanceFragment leaveBalanceFragment) {
    this.fragment = leaveBalanceFragment;
  }
}
