/*
 * Gson TypeToken subclass that keeps the nested type Map<String,List<RSMScheduleShiftsData>> at
 * runtime, so shift lists deserialize as typed elements.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;

import java.util.List;
import java.util.Map;

class ShiftsDataMapToken extends TypeToken<Map<String,List<RSMScheduleShiftsData>>> {
    final RSMStoreManagerSchFragment fragment;

    ShiftsDataMapToken(RSMStoreManagerSchFragment fragment) {
        this.fragment = fragment;
    }
}
