package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson TypeToken capturing Map<String, String>; getType() gives the parameterized type, and the
 * view field plays no part.
 */
class ItemViewStringMapTypeFour extends TypeToken<Map<String, String>> {

    final RSMWeeklyScheduleItemView view;

    ItemViewStringMapTypeFour(RSMWeeklyScheduleItemView view) {
        super();
        this.view = view;
    }
}
