/*
 * Gson type token whose getType() returns Map<String, RSMNearByStoreData>, giving the assign
 * fragment that generic map type at runtime.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;

import java.util.Map;

class NearbyStoreMapType extends TypeToken<Map<String, RSMNearByStoreData>> {
    final RSMOpenShiftAssignFragment fragment;

    NearbyStoreMapType(RSMOpenShiftAssignFragment fragment) {
        this.fragment = fragment;
    }
}
