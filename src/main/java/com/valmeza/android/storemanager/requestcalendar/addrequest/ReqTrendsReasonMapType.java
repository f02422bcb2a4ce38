/*
 * Captures HashMap<String, Map<String, String>> as a runtime Type so the trends fragment can read
 * its reason-code map.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

class ReqTrendsReasonMapType extends TypeToken<HashMap<String, Map<String, String>>> {
    final RSMReqCalReqTrendsFragment fragment;

    ReqTrendsReasonMapType(final RSMReqCalReqTrendsFragment fragment) {
        this.fragment = fragment;
    }
}
