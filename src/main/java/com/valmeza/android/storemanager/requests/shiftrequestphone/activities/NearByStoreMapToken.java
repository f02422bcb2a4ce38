/*
 * Gson type token that captures Map<String, RSMNearByStoreData>, so getType() keeps the generic
 * arguments when nearby-store data is read from global data.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.activities;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;

import java.util.Map;

class NearByStoreMapToken extends TypeToken<Map<String, RSMNearByStoreData>>{

    final RSMShiftRequestActivity activity;

    NearByStoreMapToken(RSMShiftRequestActivity activity) {
        super();
        this.activity = activity;
    }
}
