/*
 * Gson type token for RSMScheduleShiftsData, letting Gson resolve the shift model type from this
 * subclass's generic superclass.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

class ScheduleShiftsTypeToken extends TypeToken<RSMScheduleShiftsData> {
    final RSMAboveStoreSchAdapter adapter;

    ScheduleShiftsTypeToken(RSMAboveStoreSchAdapter rsmAboveStoreSchAdapter) {
        adapter = rsmAboveStoreSchAdapter;
    }
}
