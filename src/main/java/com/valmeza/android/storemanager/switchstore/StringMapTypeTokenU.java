/*
 * Gson TypeToken for Map<String, String>, so getType() keeps the key and value types. It holds the
 * switch store fragment.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeTokenU extends TypeToken<Map<String, String>> {
    final RSMSwitchStoreFragment fragment;
    StringMapTypeTokenU(RSMSwitchStoreFragment switchStoreFragment){
        fragment = switchStoreFragment;

    }
}
