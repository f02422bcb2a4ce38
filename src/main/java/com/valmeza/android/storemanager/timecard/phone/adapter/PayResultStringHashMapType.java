/*
 * Gson type token for a HashMap of strings to strings, keeping the concrete HashMap type for
 * deserialization.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PayResultStringHashMapType extends TypeToken<HashMap<String, String>> {
    final RSMPayResultPhoneAdapter adapter;

    PayResultStringHashMapType(final RSMPayResultPhoneAdapter adapter) {
        this.adapter = adapter;
    }

}
