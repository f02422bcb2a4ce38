/*
 * Supplies the full List<RSMPayrollReleaseTotalsData> type through getType() when
 * ProcessPayrollTotalsCallback writes totals to RSMGlobalData; the callback is only stored.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollReleaseTotalsData;

import java.util.List;

class PayrollTotalsListTypeToken extends TypeToken<List<RSMPayrollReleaseTotalsData>> {
  final ProcessPayrollTotalsCallback callback;

  PayrollTotalsListTypeToken(ProcessPayrollTotalsCallback callback) {
    this.callback = callback;
  }
}
