/*
 * Captures List<RSMEmployeeStatus> as a full generic type for Gson through getType(), so the
 * element type survives erasure; the fragment is only stored.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;

import java.util.List;

class EmployeeStatusListTypeToken extends TypeToken<List<RSMEmployeeStatus>> {
  final RSMTimecardFilterFragment fragment;

  EmployeeStatusListTypeToken(RSMTimecardFilterFragment fragment) {
    this.fragment = fragment;
  }
}
