/*
 * Gson type token for List<RSMCurrentUnitData>, keeping the element type at runtime so a JSON
 * array can be parsed into that list.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;

import java.util.List;

class CurrentUnitListToken extends TypeToken<List<RSMCurrentUnitData>> {
    final RSMTimecardEditPunchFragment fragment;

    CurrentUnitListToken(RSMTimecardEditPunchFragment fragment) {
        this.fragment = fragment;
    }
}
