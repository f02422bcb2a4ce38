package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson TypeToken capturing Map<String, String>; getType() returns the full parameterized type, and
 * the view field has no effect.
 */
class ItemViewStringMapTypeThree extends TypeToken<Map<String, String>> {

    final RSMWeeklyScheduleItemView view;

    ItemViewStringMapTypeThree(RSMWeeklyScheduleItemView view) {
        super();
        this.view = view;
    }
}
