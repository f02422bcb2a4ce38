/*
 * Gson TypeToken for List<RSMMobileWeekCalendarData>; the stored adapter has no effect on the
 * captured type.
 */
package com.valmeza.android.storemanager.commons;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMMobileWeekCalendarData;

import java.util.List;

class WeekDataListToken extends TypeToken<List<RSMMobileWeekCalendarData>> {
    final RSMCalendarWeekPhoneAdapter adapter;

    WeekDataListToken(RSMCalendarWeekPhoneAdapter adapter) {
        this.adapter = adapter;
    }
}
