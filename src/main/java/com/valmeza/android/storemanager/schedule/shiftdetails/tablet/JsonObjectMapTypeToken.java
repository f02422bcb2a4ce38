package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type token for a HashMap of String keys to raw JsonObject values, made for a
 * ScheduleContextDataType holder.
 */
class JsonObjectMapTypeToken extends TypeToken<HashMap<String, JsonObject>> {
    final ScheduleContextDataType holder;

    JsonObjectMapTypeToken(ScheduleContextDataType holder) {
        this.holder = holder;
    }
}
