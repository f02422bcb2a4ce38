/*
 * Gives Gson the full type Map<String, RSMNearByStoreData>; subclassing TypeToken with fixed type
 * arguments lets getType() keep the parameters that erasure removes.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;

import java.util.Map;

/**
 * NearByStore Map type token
 */
class NearByStoreMapToken extends TypeToken<Map<String, RSMNearByStoreData>> {
    final RSMAdvShiftAssignAdapter adapter;

    NearByStoreMapToken(RSMAdvShiftAssignAdapter adapter) {
        this.adapter = adapter;
    }
}
