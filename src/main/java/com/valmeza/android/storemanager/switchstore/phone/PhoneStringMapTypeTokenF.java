/*
 * Gson type token whose getType yields Map<String, String> with both arguments kept, not a raw
 * Map.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PhoneStringMapTypeTokenF extends TypeToken<Map<String, String>> {
    final RSMSwitchStoreFragmentPhone phone;

    PhoneStringMapTypeTokenF(RSMSwitchStoreFragmentPhone phone) {
        this.phone = phone;
    }
}
