/*
 * Captures RSMScheduleShiftsData as a Gson TypeToken for the tab activity; with no type arguments
 * it carries just that class.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class TabScheduleShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {
    final RSMShiftDetailsTabActivity activity;

    TabScheduleShiftsTypeToken(RSMShiftDetailsTabActivity activity) {
        this.activity = activity;
    }
}
