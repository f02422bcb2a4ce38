/*
 * Subclasses Gson's TypeToken so that getType() reports List<RSMTaskListData>; it also keeps the
 * RSMShiftDetailsEditFragment that created it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.List;

class ShiftEditTaskListTypeToken extends TypeToken<List<RSMTaskListData>> {
  final RSMShiftDetailsEditFragment fragment;
  ShiftEditTaskListTypeToken(RSMShiftDetailsEditFragment fragment) {
    this.fragment=fragment;
  }
}
