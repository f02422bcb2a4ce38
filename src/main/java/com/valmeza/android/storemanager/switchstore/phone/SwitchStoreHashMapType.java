/*
 * Captures HashMap<String, String>, the concrete map class, so Gson's getType() reports HashMap
 * rather than Map.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SwitchStoreHashMapType extends TypeToken<HashMap<String,String>> {
    final RSMSwitchStoreFragmentPhone fragment;

    SwitchStoreHashMapType(RSMSwitchStoreFragmentPhone fragment) {
        this.fragment = fragment;
    }
}
