/*
 * Captures RSMScheduleShiftsData as a runtime Type for Gson, so JSON can be deserialized into that
 * model through getType().
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class ScheduleShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {
    final RSMStoreManagerSchFragment fragment;

    ScheduleShiftsTypeToken(final RSMStoreManagerSchFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
