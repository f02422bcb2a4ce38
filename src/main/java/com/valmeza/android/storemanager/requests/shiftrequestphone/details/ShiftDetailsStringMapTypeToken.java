/*
 * Gson type token that captures Map<String, String>; passing its getType() result to Gson yields a
 * map whose keys and values are both strings.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ShiftDetailsStringMapTypeToken extends TypeToken<Map<String, String>> {

    final RSMShiftRequestDetailsFragment fragment;

    ShiftDetailsStringMapTypeToken(RSMShiftRequestDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
