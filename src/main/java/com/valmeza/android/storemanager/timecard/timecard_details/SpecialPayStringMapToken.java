/*
 * Gson type token that keeps the generic type Map<String, String> at runtime, so JSON can be
 * parsed into that map.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SpecialPayStringMapToken extends TypeToken<Map<String, String>> {
    final RSMSpecialPayDetailsEditFragment fragment;

    SpecialPayStringMapToken(RSMSpecialPayDetailsEditFragment fragment) {
        this.fragment = fragment;
    }
}
