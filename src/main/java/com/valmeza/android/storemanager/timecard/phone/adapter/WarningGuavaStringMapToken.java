/*
 * Guava TypeToken, not Gson's, capturing Map<String, String>; its getType() also returns the full
 * parameterized type.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import com.google.common.reflect.TypeToken;

import java.util.Map;

class WarningGuavaStringMapToken extends TypeToken<Map<String, String>> {
    final RSMWarningPhoneAdapter adapter;

    WarningGuavaStringMapToken(RSMWarningPhoneAdapter adapter) {
        this.adapter = adapter;
    }
}
