/*
 * Captures HashMap<String, Map<String, String>> as a runtime Type through TypeToken, keeping both
 * type arguments visible to getType.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

class RSMReqCalLeaveBalanceMapType extends TypeToken<HashMap<String, Map<String, String>>> {
    final RSMReqCalLeaveBalanceFragment fragment;

    /**
     * Holds the leave-balance fragment reference; getType is unaffected by it.
     */
    RSMReqCalLeaveBalanceMapType(final RSMReqCalLeaveBalanceFragment fragment) {
        this.fragment = fragment;
    }
}
