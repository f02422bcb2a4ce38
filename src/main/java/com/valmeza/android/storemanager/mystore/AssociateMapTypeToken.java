/*
 * Gson type token whose getType() yields Map<Integer, RSMSchActiveUsersData>; MetricDataCallback
 * uses it when it stores the fallback associates as a map keyed by personId under ASSOCIATE_MAP.
 */
package com.valmeza.android.storemanager.mystore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class AssociateMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>>{

    final MetricDataCallback callback;

    AssociateMapTypeToken(MetricDataCallback callback){
        this.callback = callback;
    }
}
