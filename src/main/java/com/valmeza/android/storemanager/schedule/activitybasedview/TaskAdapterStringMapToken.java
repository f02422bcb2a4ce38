/*
 * Captures Map<String, String> for Gson; the captured type comes from the superclass declaration,
 * not from the adapter passed in.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class TaskAdapterStringMapToken extends TypeToken<Map<String, String>> {
    final RSMActivityBasedTaskAdapter adapter;

    TaskAdapterStringMapToken(RSMActivityBasedTaskAdapter adapter) {
        this.adapter = adapter;
    }
}
