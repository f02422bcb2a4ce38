/*
 * Subclasses Guava's TypeToken so that it captures List<RSMDropDownModel>; it also keeps the
 * RSMShiftDetailsAddFragment that created it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class ShiftAddDropDownTypeToken extends TypeToken<List<RSMDropDownModel>> {
  final RSMShiftDetailsAddFragment fragment;
  ShiftAddDropDownTypeToken(RSMShiftDetailsAddFragment fragment) {
    this.fragment=fragment;
  }
}
