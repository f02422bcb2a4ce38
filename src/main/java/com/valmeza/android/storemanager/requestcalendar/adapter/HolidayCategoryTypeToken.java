/*
 * Captures Map<String, RSMHolidayCategoryModel> by subclassing Gson's TypeToken so holiday
 * categories keyed by string can be read from JSON; it keeps a reference to the holiday adapter.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.preplan.model.RSMHolidayCategoryModel;

import java.util.Map;

/**
 * Type-token for helping Gson to deserialize holiday category map.
 */

class HolidayCategoryTypeToken extends TypeToken<Map<String, RSMHolidayCategoryModel>> {

    final RSMRequestCalendarHolidayAdapter adapter;
    HolidayCategoryTypeToken(RSMRequestCalendarHolidayAdapter adapter) {
        this.adapter = adapter;
    }
}
