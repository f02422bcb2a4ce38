/*
 * Gson TypeToken that captures the generic type Map<String, Map<String, Boolean>>, keeping the
 * nested type for deserialization.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class BooleanMapTypeToken extends TypeToken<Map<String, Map<String, Boolean>>> {
    final RSMStoreEventsFragment fragment;

    BooleanMapTypeToken(RSMStoreEventsFragment fragment) {
        this.fragment = fragment;
    }
}
