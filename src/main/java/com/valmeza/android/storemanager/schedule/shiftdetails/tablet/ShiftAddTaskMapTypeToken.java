/*
 * Subclasses Gson's TypeToken so that getType() reports Map<String, List<RSMTaskListData>>; it
 * also keeps the creating RSMShiftDetailsAddFragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;
import java.util.Map;

class ShiftAddTaskMapTypeToken extends TypeToken<Map<String, List<RSMTaskListData>>> {
  final RSMShiftDetailsAddFragment fragment;
  ShiftAddTaskMapTypeToken(RSMShiftDetailsAddFragment fragment) {
    this.fragment=fragment;
  }
}
