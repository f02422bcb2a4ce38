/*
 * Gson TypeToken that captures Map<Integer, RSMOpenShiftsData>, so getType keeps the generic key
 * and value types. It holds the fragment that created it.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class DetailsShiftMapTypeToken extends
    TypeToken<Map<Integer, RSMOpenShiftsData>> {
  final RSMOpenShiftDetailsFragment fragment;

  DetailsShiftMapTypeToken(RSMOpenShiftDetailsFragment fragment) {
    this.fragment = fragment;
  }
}
