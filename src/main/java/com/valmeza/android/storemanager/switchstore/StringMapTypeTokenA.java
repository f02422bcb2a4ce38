/*
 * Gson TypeToken for Map<String, String>, so getType() keeps the key and value types. It holds the
 * switch store fragment.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeTokenA extends TypeToken<Map<String, String>> {
    final RSMSwitchStoreFragment fragment;
    StringMapTypeTokenA(RSMSwitchStoreFragment switchStoreFragment){
        fragment = switchStoreFragment;
    }
}
