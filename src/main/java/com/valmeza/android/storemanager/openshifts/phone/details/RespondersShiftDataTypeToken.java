/*
 * Gson TypeToken for a single RSMOpenShiftsData. It holds the responders fragment that created it.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

class RespondersShiftDataTypeToken extends
    TypeToken<RSMOpenShiftsData> {
  final RSMOpenShiftRespondersFragmentPhone phone;

  RespondersShiftDataTypeToken(
      RSMOpenShiftRespondersFragmentPhone phone) {
    this.phone = phone;
  }
}
