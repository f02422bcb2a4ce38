/*
 * Gson type token describing a map from string keys to activity code models, so JSON can be read
 * back into that generic map.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMActivityCodeModel;

import java.util.Map;

class PayResultActivityCodeMapType extends TypeToken<Map<String, RSMActivityCodeModel>> {
    final RSMPayResultPhoneAdapter adapter;

    PayResultActivityCodeMapType(final RSMPayResultPhoneAdapter adapter) {
        this.adapter = adapter;
    }
}
