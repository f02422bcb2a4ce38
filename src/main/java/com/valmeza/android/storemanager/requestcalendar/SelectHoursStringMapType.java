/*
 * Captures Map<String, String> through a Gson TypeToken subclass so getType() keeps both type
 * arguments for the select-hours activity.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SelectHoursStringMapType extends TypeToken<Map<String, String>> {
    /**
     * Owning activity; not used to build the type.
     */
    final RSMAvailSelectHoursRequestTabActivity activity;

    SelectHoursStringMapType(RSMAvailSelectHoursRequestTabActivity activity) {
        this.activity = activity;
    }
}
