package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

/**
 * Subclassed so getType() yields Map<String, ArrayList<String>>, the type under which
 * PAYROLL_RELEASE_MAP is stored.
 */
class PayrollReleaseMapTypeToken extends TypeToken<Map<String, ArrayList<String>>> {
  final PayrollReleaseMapCallback releaseCallback;

  PayrollReleaseMapTypeToken(
      PayrollReleaseMapCallback rsmProcesspayrollPhoneMainFragmentPayrollReleaseMapCallback) {
    this.releaseCallback = rsmProcesspayrollPhoneMainFragmentPayrollReleaseMapCallback;
  }
}
