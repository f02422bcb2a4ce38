/*
 * Captures Map<String, String> through Gson's TypeToken subclassing so getType() keeps its type
 * arguments, and keeps the payroll adapter it is given.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PayrollStringMapTokenAlt extends TypeToken<Map<String, String>> {
    final RSMTimecardPayrollAdapter payrollAdapter;

    PayrollStringMapTokenAlt(final RSMTimecardPayrollAdapter rsmTimecardPayrollAdapter) {
        this.payrollAdapter = rsmTimecardPayrollAdapter;
    }
}
