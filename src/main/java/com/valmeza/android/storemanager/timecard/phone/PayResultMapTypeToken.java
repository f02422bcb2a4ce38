/*
 * Captures Map<String, String> as a runtime generic type via Gson's TypeToken, holding the
 * RSMTimecardPayResultPhoneFragment it was given.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PayResultMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMTimecardPayResultPhoneFragment fragment;

    PayResultMapTypeToken(RSMTimecardPayResultPhoneFragment fragment) {
        this.fragment = fragment;
    }
}
