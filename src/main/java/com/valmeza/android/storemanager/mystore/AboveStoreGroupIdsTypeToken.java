/*
 * Gson type token whose getType() yields List<String>; MetricDataCallback uses it as the type key
 * when storing the above-store staff group ids.
 */
package com.valmeza.android.storemanager.mystore;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AboveStoreGroupIdsTypeToken extends TypeToken<List<String>>{
    final MetricDataCallback callback;

    AboveStoreGroupIdsTypeToken(MetricDataCallback callback){
        this.callback = callback;
    }
}
