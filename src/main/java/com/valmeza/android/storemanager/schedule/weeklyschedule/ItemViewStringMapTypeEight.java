package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson TypeToken capturing Map<String, String>; getType() keeps the generic arguments, and the
 * view field has no effect on them.
 */
class ItemViewStringMapTypeEight extends TypeToken<Map<String, String>> {

    final RSMWeeklyScheduleItemView view;

    ItemViewStringMapTypeEight(RSMWeeklyScheduleItemView view) {
        super();
        this.view = view;
    }
}
