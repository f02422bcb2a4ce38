/*
 * Gives Gson the complete List<RSMDepartments> type through getType(), the same type as
 * FilterDepartmentListTypeToken; the filter fragment passed in is only stored.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

class FilterDepartmentTypeToken extends TypeToken<List<RSMDepartments>> {
  final RSMTimecardFilterFragment fragment;

  FilterDepartmentTypeToken(RSMTimecardFilterFragment fragment) {
    this.fragment = fragment;
  }
}
