/*
 * Gson type token for Map<String, RSMPayCodeData>, keeping the key and value types at runtime so a
 * JSON object can be parsed into that map.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;

import java.util.Map;

class PayCodeMapToken extends TypeToken<Map<String, RSMPayCodeData>> {
    final RSMSpecialPayDetailsEditFragment fragment;

    PayCodeMapToken(RSMSpecialPayDetailsEditFragment fragment) {
        this.fragment = fragment;
    }
}
