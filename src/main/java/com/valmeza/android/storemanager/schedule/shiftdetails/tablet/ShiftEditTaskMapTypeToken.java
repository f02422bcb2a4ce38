/*
 * Subclasses Gson's TypeToken so that getType() reports Map<Integer, List<RSMTaskListData>>; it
 * also keeps the creating RSMShiftDetailsEditFragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;
import java.util.Map;

class ShiftEditTaskMapTypeToken extends TypeToken<Map<Integer, List<RSMTaskListData>>> {
  final RSMShiftDetailsEditFragment fragment;
  ShiftEditTaskMapTypeToken(RSMShiftDetailsEditFragment fragment) {
    this.fragment=fragment;
  }
}
