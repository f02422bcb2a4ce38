/*
 * Subclassing Gson's TypeToken keeps List<Integer> at runtime for getType(), and the callback
 * passed in is stored in the field named day.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ScheduleDayIntegerListToken extends TypeToken<List<Integer>> {

    final ScheduleFetchCallback day;

    ScheduleDayIntegerListToken(ScheduleFetchCallback callback) {
        this.day = callback;
    }
}
