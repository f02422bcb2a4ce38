package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.google.common.reflect.TypeToken;

import java.util.Map;

/**
 * Guava TypeToken capturing Map<String, String> so getType() keeps the generic arguments; the view
 * field plays no part.
 */
class ItemViewStringMapTypeSix extends TypeToken<Map<String, String>> {

    final RSMWeeklyScheduleItemView view;

    ItemViewStringMapTypeSix(RSMWeeklyScheduleItemView view) {
        super();
        this.view = view;
    }
}
