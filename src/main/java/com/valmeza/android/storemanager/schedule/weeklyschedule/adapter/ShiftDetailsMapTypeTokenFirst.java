/*
 * Gson TypeToken for Map<String, String>. The subclass fixes the generic argument, so getType()
 * returns the parameterized map type rather than a raw Map. It holds the shift details adapter and
 * the weekly schedule adapter.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ShiftDetailsMapTypeTokenFirst extends TypeToken<Map<String, String>>{
    final RSMWeeklyScheduleAdapter.RSMShiftDetailsAdapter shiftDetailsAdapter;
    final RSMWeeklyScheduleAdapter adapter;
    ShiftDetailsMapTypeTokenFirst(RSMWeeklyScheduleAdapter.RSMShiftDetailsAdapter detailsAdapter, RSMWeeklyScheduleAdapter weeklyScheduleAdapter){
        shiftDetailsAdapter = detailsAdapter;
        adapter = weeklyScheduleAdapter;
    }
}
