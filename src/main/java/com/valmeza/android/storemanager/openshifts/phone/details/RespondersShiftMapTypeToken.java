/*
 * Gson TypeToken that captures Map<Integer, RSMOpenShiftsData>, so getType keeps the integer key
 * type. It holds the responders fragment that created it.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

import java.util.Map;

class RespondersShiftMapTypeToken extends
    TypeToken<Map<Integer, RSMOpenShiftsData>> {
  final RSMOpenShiftRespondersFragmentPhone phone;

  RespondersShiftMapTypeToken(
      RSMOpenShiftRespondersFragmentPhone phone) {
    this.phone = phone;
  }
}
