/*
 * Subclassing Guava's TypeToken keeps the full type Map<String, String> at runtime for getType(),
 * and the view is kept in a field.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class DailyScheduleItemStringMapToken extends TypeToken<Map<String, String>> {

    final RSMDailyScheduleItemView view;

    DailyScheduleItemStringMapToken(RSMDailyScheduleItemView view) {
        this.view = view;
    }
}
