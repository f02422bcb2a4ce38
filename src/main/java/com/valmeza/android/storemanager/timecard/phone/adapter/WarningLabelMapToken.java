/*
 * Gson type token capturing Map<String, String> so getType() keeps both type arguments.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class WarningLabelMapToken extends TypeToken<Map<String, String>> {
    final RSMWarningPhoneAdapter adapter;

    WarningLabelMapToken(RSMWarningPhoneAdapter adapter) {
        this.adapter = adapter;
    }
}
