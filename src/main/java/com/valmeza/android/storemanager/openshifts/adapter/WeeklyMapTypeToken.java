/*
 * Gson TypeToken subclass that fixes Map<String, String> as its type argument.
 * RSMWeeklyOpenShiftAdapter uses its getType() to read the task-name map.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class WeeklyMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMWeeklyOpenShiftAdapter adapter;

    WeeklyMapTypeToken(RSMWeeklyOpenShiftAdapter weeklyAdapter) {
        adapter = weeklyAdapter;
    }
}
