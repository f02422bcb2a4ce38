/*
 * Gson TypeToken for Map<String, String> paired with an RSMScheduleAlertAdapter, preserving both
 * generic arguments at runtime.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ScheduleAlertMapTypeToken extends TypeToken<Map<String, String>> {

    final RSMScheduleAlertAdapter adapter;

    ScheduleAlertMapTypeToken(RSMScheduleAlertAdapter adapter) {
        this.adapter = adapter;
    }

}
