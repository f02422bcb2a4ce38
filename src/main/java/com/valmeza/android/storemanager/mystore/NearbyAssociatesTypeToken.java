/*
 * Gson type token whose getType() yields Map<String, RSMNearByStoreData>, the type under which
 * MetricDataCallback stores nearby associates as NEARBY_STORE_ASSOCIATE_DATA.
 */
package com.valmeza.android.storemanager.mystore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;

import java.util.Map;

class NearbyAssociatesTypeToken extends TypeToken<Map<String, RSMNearByStoreData>> {

    final MetricDataCallback callback;

    NearbyAssociatesTypeToken(MetricDataCallback callback){
        this.callback = callback;
    }
}
