/*
 * Gson type token for Map<String, RSMActivityCodeModel>, keeping the keyed generic map type at
 * runtime for the edit-punch fragment.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;

import java.util.Map;

class ActivityCodeMapTypeToken extends TypeToken<Map<String, RSMActivityCodeModel>> {
    final RSMTimecardEditPunchFragment fragment;

    ActivityCodeMapTypeToken(RSMTimecardEditPunchFragment fragment) {
        this.fragment = fragment;
    }
}
