/*
 * Gson type token for RSMMetricData that holds the phone fragment it was given, so getType() is
 * available wherever a Type is required.
 */
package com.valmeza.android.storemanager.mystore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.mystore.model.RSMMetricData;

class PhoneMetricDataToken extends TypeToken<RSMMetricData> {
    final RSMMyStorePhoneFragment fragment;

    PhoneMetricDataToken(RSMMyStorePhoneFragment fragment) {
        this.fragment = fragment;
    }
}
