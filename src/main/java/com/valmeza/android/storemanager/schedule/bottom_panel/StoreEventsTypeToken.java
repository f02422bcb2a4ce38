/*
 * Gson TypeToken capturing Map<String, Map<String, RSMStoreEvents>>, two levels of string keys
 * over RSMStoreEvents values.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMStoreEvents;

import java.util.Map;

class StoreEventsTypeToken extends TypeToken<Map<String, Map<String, RSMStoreEvents>>> {
    final RSMStoreEventsFragment fragment;

    StoreEventsTypeToken(RSMStoreEventsFragment fragment) {
        this.fragment = fragment;
    }
}
