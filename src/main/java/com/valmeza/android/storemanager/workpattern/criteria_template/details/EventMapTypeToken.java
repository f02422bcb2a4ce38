/*
 * Subclassing TypeToken keeps the generic type Map<String, String>, which Gson can read at runtime
 * through getType.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class EventMapTypeToken extends TypeToken<Map<String, String>> {

    final RSMTemplateShiftFragment fragment;

    EventMapTypeToken(RSMTemplateShiftFragment fragment) {
        this.fragment = fragment;
    }
}
