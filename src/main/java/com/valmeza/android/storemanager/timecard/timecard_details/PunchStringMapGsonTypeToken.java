/*
 * Gson type token for Map<String, String>, held for the edit-punch fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PunchStringMapGsonTypeToken extends TypeToken<Map<String, String>> {
    final RSMTimecardEditPunchFragment fragment;

    PunchStringMapGsonTypeToken(RSMTimecardEditPunchFragment fragment) {
        this.fragment = fragment;
    }
}
