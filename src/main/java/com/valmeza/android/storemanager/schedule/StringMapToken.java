/*
 * Gson TypeToken capturing Map<String,String>, so JSON objects deserialize with these generic
 * types kept.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapToken extends TypeToken<Map<String,String>> {
    final RSMScheduleOptions options;

    StringMapToken(RSMScheduleOptions options) {
        this.options = options;
    }
}
