package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type token for HashMap<String, String>, keeping the generic types at runtime.
 */
class PayRollStringHashMapType extends TypeToken<HashMap<String, String>> {
    final RSMTimecardPayRollReleaseFragment fragment;

    PayRollStringHashMapType(RSMTimecardPayRollReleaseFragment fragment) {
        this.fragment = fragment;
    }
}
