/*
 * Gson TypeToken capturing Map<String, String> for an RSMScheduleListAdapter, so the erased
 * generic arguments survive to runtime.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ListMapTypeToken extends TypeToken<Map<String, String>> {

    final RSMScheduleListAdapter adapter;

    ListMapTypeToken(RSMScheduleListAdapter adapter) {
        this.adapter = adapter;
    }

}
