package com.valmeza.android.storemanager.timecard;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson type token for Map<String, String>, keeping the generic types at runtime.
 */
class PayRollSettingsMapType extends TypeToken<Map<String, String>> {
    final RSMTimecardPayRollReleaseFragment fragment;

    PayRollSettingsMapType(RSMTimecardPayRollReleaseFragment fragment) {
        this.fragment = fragment;
    }
}
