/*
 * Captures List<RSMLeaveBalanceData> in a Guava TypeToken subclass, so the generic list type stays
 * readable at runtime. It holds the request details fragment.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;

import java.util.List;

class AllTaskListTypeToken extends TypeToken<List<RSMLeaveBalanceData>> {
    final RSMRequestDetailsFragmentPhone fragment;

    AllTaskListTypeToken(RSMRequestDetailsFragmentPhone fragmentPhone) {
        this.fragment = fragmentPhone;
    }
}
