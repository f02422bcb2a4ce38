/*
 * Supplies List<RSMStaffGroupData> with its generic argument intact through getType(), matching
 * the other staff group tokens; the filter fragment is only stored.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

import java.util.List;

class FilterStaffGroupsTypeToken extends TypeToken<List<RSMStaffGroupData>> {
  final RSMTimecardFilterFragment fragment;

  FilterStaffGroupsTypeToken(RSMTimecardFilterFragment fragment) {
    this.fragment = fragment;
  }
}
