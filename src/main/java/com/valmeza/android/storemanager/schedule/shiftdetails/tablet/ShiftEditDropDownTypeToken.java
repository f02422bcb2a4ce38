/*
 * Subclasses Guava's TypeToken so that it captures List<RSMDropDownModel>; it also keeps the
 * creating RSMShiftDetailsEditFragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class ShiftEditDropDownTypeToken extends TypeToken<List<RSMDropDownModel>> {
  final RSMShiftDetailsEditFragment fragment;
  ShiftEditDropDownTypeToken(RSMShiftDetailsEditFragment fragment) {
    this.fragment=fragment;
  }
}
