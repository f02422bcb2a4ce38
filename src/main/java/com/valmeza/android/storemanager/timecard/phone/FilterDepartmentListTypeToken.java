/*
 * Captures List<RSMDepartments> as a full generic type for Gson through getType(), keeping the
 * element type despite erasure; the filter fragment is only stored.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

class FilterDepartmentListTypeToken extends TypeToken<List<RSMDepartments>> {
  final RSMTimecardFilterFragment fragment;

  FilterDepartmentListTypeToken(RSMTimecardFilterFragment fragment) {
    this.fragment = fragment;
  }
}
