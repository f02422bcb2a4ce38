/*
 * Subclasses Gson's TypeToken to capture Map<String, String>, so the alert adapter can request a
 * typed staff group map.
 */
package com.valmeza.android.storemanager.mystore.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StaffGroupMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMScheduleAlertPhoneAdapter adapter;

    StaffGroupMapTypeToken(RSMScheduleAlertPhoneAdapter adapter) {
        this.adapter=adapter;
    }
}
