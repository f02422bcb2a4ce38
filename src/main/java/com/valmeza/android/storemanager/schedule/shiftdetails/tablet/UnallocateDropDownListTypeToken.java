/*
 * Captures List<RSMDropDownModel> for the unallocate fragment. It uses Guava's TypeToken rather
 * than Gson's, and its getType() returns the resolved parameterized list type.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMDropDownModel;

import java.util.List;

class UnallocateDropDownListTypeToken extends TypeToken<List<RSMDropDownModel>> {
  final RSMShiftDetailsUnallocateFragment fragment;

  UnallocateDropDownListTypeToken(RSMShiftDetailsUnallocateFragment fragment) {
    this.fragment = fragment;
  }
}
