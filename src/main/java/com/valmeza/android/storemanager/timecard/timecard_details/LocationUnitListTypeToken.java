/*
 * Gson token that keeps the full List<RSMCurrentUnitData> generic type for getType(), which a
 * plain class literal cannot express. It holds a reference to the add-actions activity.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;

import java.util.List;

class LocationUnitListTypeToken extends TypeToken<List<RSMCurrentUnitData>> {
    final RSMTimecardAddActionsActivity activity;

    LocationUnitListTypeToken(RSMTimecardAddActionsActivity rSMTimecardAddActionsActivity) {
        this.activity = rSMTimecardAddActionsActivity;
    }
}
