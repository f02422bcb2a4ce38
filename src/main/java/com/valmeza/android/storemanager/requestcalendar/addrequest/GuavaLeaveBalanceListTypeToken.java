/*
 * Subclasses Guava's TypeToken to capture List<RSMLeaveBalanceData>, so the full generic Type,
 * element class included, can be read at runtime.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;

import java.util.List;

class GuavaLeaveBalanceListTypeToken extends TypeToken<List<RSMLeaveBalanceData>> {
    final RSMReqCalAddReqFragment fragment;
    
    GuavaLeaveBalanceListTypeToken(RSMReqCalAddReqFragment fragment)
    {
        this.fragment = fragment;
    }
}
