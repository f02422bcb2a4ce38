/*
 * Captures Map<String, String> for Gson, so a JSON object parses into a typed string-to-string
 * map.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PhoneSecondStringMapToken extends TypeToken<Map<String, String>> {
    final RSMScheduleListPhoneAdapter adapter;

    PhoneSecondStringMapToken(RSMScheduleListPhoneAdapter adapter) {
        this.adapter = adapter;
    }
}
