/*
 * Supplies the full List<RSMPayrollReleaseTotalsData> type through getType() when
 * ProcessPayrollReleaseTotalsCallback stores release totals in RSMGlobalData; the callback passed
 * in is only stored.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollReleaseTotalsData;

import java.util.List;

class PayrollReleaseTotalsListTypeToken extends TypeToken<List<RSMPayrollReleaseTotalsData>> {
  final ProcessPayrollReleaseTotalsCallback callback;

  PayrollReleaseTotalsListTypeToken(ProcessPayrollReleaseTotalsCallback callback) {
    this.callback = callback;
  }
}
