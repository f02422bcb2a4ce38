/*
 * Gson TypeToken subclass carrying the generic Map<String, String> type for getType(); it stores a
 * pay result fragment reference.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PayResultMapTokenAlt extends TypeToken<Map<String, String>> {
    final RSMTimecardPayResultPhoneFragment fragment;

    PayResultMapTokenAlt(RSMTimecardPayResultPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
