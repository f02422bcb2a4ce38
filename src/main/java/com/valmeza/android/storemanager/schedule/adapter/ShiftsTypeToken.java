/*
 * Gson TypeToken for RSMScheduleShiftsData, used with an RSMScheduleListAdapter so Gson gets the
 * target type from the superclass signature.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class ShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {

    final RSMScheduleListAdapter adapter;

    ShiftsTypeToken(RSMScheduleListAdapter adapter) {
        this.adapter = adapter;
    }

}
