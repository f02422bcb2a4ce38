/*
 * Captures List<RSMLeaveBalanceData> at runtime through a Guava TypeToken subclass, with the same
 * type argument as LeaveBalanceFragmentListType; the constructor only stores the fragment.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;

import java.util.List;

class LeaveBalanceFragmentSecondListType extends TypeToken<List<RSMLeaveBalanceData>> {
  final RSMLeaveBalanceFragment fragment;

  LeaveBalanceFragmentSecondListType(RSMLeaveBalanceFragment leaveBalanceFragment) {
    this.fragment = leaveBalanceFragment;
  }
}
