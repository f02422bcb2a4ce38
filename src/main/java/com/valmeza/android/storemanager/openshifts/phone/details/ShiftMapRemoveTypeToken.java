/*
 * Gson TypeToken that captures Map<Integer, RSMOpenShiftsData>. It is used when the shift map is
 * read, and it holds the callback that created it.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class ShiftMapRemoveTypeToken extends
    TypeToken<Map<Integer, RSMOpenShiftsData>> {
  final ShiftDeleteCallback shiftCallback;

  ShiftMapRemoveTypeToken(ShiftDeleteCallback shiftCallback) {
    this.shiftCallback = shiftCallback;
  }
}
