/*
 * Subclassing TypeToken keeps the Map<String, String> type arguments available to Gson despite
 * erasure.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PayResultsTypeToken extends TypeToken<Map<String, String>> {
    final RSMTimecardPayResultsFragment fragment;

    PayResultsTypeToken(RSMTimecardPayResultsFragment payResultsFragment) {
        this.fragment = payResultsFragment;
    }
}
