/*
 * Captures Map<String, String> for Gson as a full parameterized type, so JSON objects deserialize
 * into string maps.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class EditPunchStringMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMTimecardEditPunchFragment fragment;

    EditPunchStringMapTypeToken(RSMTimecardEditPunchFragment fragment) {
        this.fragment = fragment;
    }
}
