/*
 * Captures List<RSMCurrentUnitData> as a full parameterized type, so Gson deserializes a JSON
 * array into current-unit objects rather than generic maps.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;

import java.util.List;

class SpecialPayCurrentUnitListTypeToken extends TypeToken<List<RSMCurrentUnitData>> {
    final RSMSpecialPayDetailsEditFragment fragment;

    SpecialPayCurrentUnitListTypeToken(RSMSpecialPayDetailsEditFragment fragment) {
        this.fragment = fragment;
    }
}
