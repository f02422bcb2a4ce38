/*
 * Captures Map<String, String> for Gson; the generic arguments survive at runtime through the
 * TypeToken superclass.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PhoneStringMapToken extends TypeToken<Map<String, String>> {
    final RSMScheduleListPhoneAdapter adapter;

    PhoneStringMapToken(RSMScheduleListPhoneAdapter adapter) {
        this.adapter = adapter;
    }
}
