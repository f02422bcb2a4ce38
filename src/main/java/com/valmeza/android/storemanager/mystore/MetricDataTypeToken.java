/*
 * Gson type token whose getType() yields RSMMetricData, holding a reference to
 * RSMMyStoreToDoPhoneFragment.
 */
package com.valmeza.android.storemanager.mystore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.mystore.model.RSMMetricData;

class MetricDataTypeToken extends TypeToken<RSMMetricData> {
    final RSMMyStoreToDoPhoneFragment fragment;

    MetricDataTypeToken(RSMMyStoreToDoPhoneFragment fragment){
        this.fragment = fragment;
    }
}
