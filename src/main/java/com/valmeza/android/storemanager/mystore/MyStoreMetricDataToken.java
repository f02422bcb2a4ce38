/*
 * Gson type token for RSMMetricData that holds the callback it was given, so getType() is
 * available wherever a Type is required.
 */
package com.valmeza.android.storemanager.mystore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.mystore.model.RSMMetricData;

class MyStoreMetricDataToken extends TypeToken<RSMMetricData> {
    final MetricDataCallback owner;

    MyStoreMetricDataToken(MetricDataCallback owner) {
        this.owner = owner;
    }
}
