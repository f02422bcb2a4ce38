/*
 * Gson TypeToken that captures Map<Integer, RSMOpenShiftsData>. It is used when the updated shift
 * map is written back, and it holds the callback that created it.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class ShiftMapPutTypeToken extends
    TypeToken<Map<Integer, RSMOpenShiftsData>> {
  final ShiftDeleteCallback shiftCallback;

  ShiftMapPutTypeToken(ShiftDeleteCallback shiftCallback) {
    this.shiftCallback = shiftCallback;
  }
}
