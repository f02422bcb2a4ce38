/*
 * Captures the nested generic type HashMap<String, Map<String, String>> at runtime through a Guava
 * TypeToken subclass; the constructor only stores the fragment.
 */
package com.valmeza.android.storemanager.requests;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

class LeaveBalanceReasonMapType extends TypeToken<HashMap<String, Map<String, String>>> {
  final RSMLeaveBalanceFragment fragment;

  LeaveBalanceReasonMapType(RSMLeaveBalanceFragment leaveBalanceFragment) {
    this.fragment = leaveBalanceFragment;
  }
}
