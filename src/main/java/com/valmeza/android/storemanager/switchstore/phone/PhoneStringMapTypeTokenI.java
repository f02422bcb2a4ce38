/*
 * Gson type token whose getType yields Map<String, String> with both arguments kept, not a raw
 * Map.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class PhoneStringMapTypeTokenI extends TypeToken<Map<String, String>> {
    final RSMSwitchStoreFragmentPhone phone;

    PhoneStringMapTypeTokenI(RSMSwitchStoreFragmentPhone phone) {
        this.phone = phone;
    }
}
