package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/*
* Type token for a map of codes to descriptions.
*/
class ErrorDetailsPhoneTypeToken extends TypeToken<Map<String, String>> {
    /**
     * The adapter argument is not stored. The token only carries the map type.
     */
    ErrorDetailsPhoneTypeToken(RSMErrorDetailsAdapterPhone phone) {
    }
}
