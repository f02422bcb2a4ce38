/*
 * Gson type token that captures Map<String, String>, so its getType() result lets Gson read a JSON
 * object into a string-to-string map.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ShiftDetailsStringMapType extends TypeToken<Map<String, String>> {

    final RSMShiftRequestDetailsFragment fragment;

    ShiftDetailsStringMapType(RSMShiftRequestDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
