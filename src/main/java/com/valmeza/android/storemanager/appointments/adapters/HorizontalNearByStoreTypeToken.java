/*
 * A Gson TypeToken subclass for the horizontal list that captures Map<String, RSMNearByStoreData>,
 * so a JSON object with string keys parses into near-by store records.
 */
package com.valmeza.android.storemanager.appointments.adapters;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;

import java.util.Map;

class HorizontalNearByStoreTypeToken extends TypeToken<Map<String, RSMNearByStoreData>> {
    final RSMAppointmentHorizontalListAdapter adapter;

    HorizontalNearByStoreTypeToken(RSMAppointmentHorizontalListAdapter adapter) {
        this.adapter = adapter;
    }
}
