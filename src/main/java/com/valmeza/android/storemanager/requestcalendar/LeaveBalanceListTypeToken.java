/*
 * Guava TypeToken subclass recording the generic type List<RSMLeaveBalanceData>, with a reference
 * to the details activity that made it.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;

import java.util.List;

// TypeToken for List<RSMLeaveBalanceData>
class LeaveBalanceListTypeToken extends TypeToken<List<RSMLeaveBalanceData>> {
    /**
     * Holds the creating activity; no method here reads it.
     */
    final RSMRequestDetailsActivity activity;
    LeaveBalanceListTypeToken(RSMRequestDetailsActivity activity) {
        this.activity = activity;
    }
}
