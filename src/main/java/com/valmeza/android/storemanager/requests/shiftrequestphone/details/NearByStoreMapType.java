/*
 * Gson type token that captures Map<String, RSMNearByStoreData>, so its getType() result lets Gson
 * build a string-keyed map of nearby-store objects.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;

import java.util.Map;

class NearByStoreMapType extends TypeToken<Map<String, RSMNearByStoreData>> {

    final RSMShiftRequestDetailsFragment fragment;

    NearByStoreMapType(RSMShiftRequestDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
