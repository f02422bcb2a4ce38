/*
 * Guava type token for Map<String, String>, the same map shape as the Gson one, held for the
 * edit-punch fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class PunchStringMapGuavaTypeToken extends TypeToken<Map<String, String>> {
    final RSMTimecardEditPunchFragment fragment;

    PunchStringMapGuavaTypeToken(RSMTimecardEditPunchFragment fragment) {
        this.fragment = fragment;
    }
}
