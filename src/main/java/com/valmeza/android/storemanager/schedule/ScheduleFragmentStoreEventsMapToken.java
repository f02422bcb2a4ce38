/*
 * Subclassing Gson's TypeToken keeps Map<String, Map<String, RSMStoreEvents>> at runtime, so
 * getType() lets Gson build RSMStoreEvents at the inner level. The fragment is kept in a field.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMStoreEvents;

import java.util.Map;

class ScheduleFragmentStoreEventsMapToken extends TypeToken<Map<String, Map<String, RSMStoreEvents>>> {

    final RSMScheduleFragment fragment;

    ScheduleFragmentStoreEventsMapToken(RSMScheduleFragment fragment) {
        this.fragment = fragment;
    }
}
