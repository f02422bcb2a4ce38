/*
 * Gson type token whose getType yields the full HashMap<String, String>, keeping the concrete map
 * class and both arguments.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapStringTypeToken extends TypeToken<HashMap<String, String>> {
    final RSMSwitchStoreFragmentPhone phone;

    HashMapStringTypeToken(RSMSwitchStoreFragmentPhone phone) {
        this.phone = phone;
    }
}
