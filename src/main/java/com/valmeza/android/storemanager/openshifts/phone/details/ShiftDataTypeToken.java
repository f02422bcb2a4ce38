/*
 * Gson TypeToken for a single RSMOpenShiftsData. It holds the details fragment that created it.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

class ShiftDataTypeToken extends TypeToken<RSMOpenShiftsData> {
  final RSMOpenShiftDetailsFragment fragment;

  ShiftDataTypeToken(RSMOpenShiftDetailsFragment fragment) {
    this.fragment = fragment;
  }
}
