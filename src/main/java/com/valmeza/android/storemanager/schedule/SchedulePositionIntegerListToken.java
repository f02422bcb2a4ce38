/*
 * Subclassing Gson's TypeToken keeps List<Integer> at runtime for getType(), and the callback
 * passed in is stored in the field named position.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SchedulePositionIntegerListToken extends TypeToken<List<Integer>> {

    final DropDownListResponseCallback position;

    SchedulePositionIntegerListToken(DropDownListResponseCallback callback) {
        this.position = callback;
    }
}
