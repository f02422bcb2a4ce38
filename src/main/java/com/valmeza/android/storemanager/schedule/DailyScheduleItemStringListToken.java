/*
 * Subclassing Gson's TypeToken keeps the full type List<String> at runtime for getType(), and the
 * view is kept in a field.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class DailyScheduleItemStringListToken extends TypeToken<List<String>> {

    final RSMDailyScheduleItemView view;

    DailyScheduleItemStringListToken(RSMDailyScheduleItemView view) {
        this.view = view;
    }
}
