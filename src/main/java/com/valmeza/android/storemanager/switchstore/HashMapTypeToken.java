/*
 * Gson TypeToken returning the concrete HashMap<String, String> type, and it keeps the switch
 * store fragment.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken extends TypeToken<HashMap<String, String>> {
    final RSMSwitchStoreFragment fragment;
    HashMapTypeToken(RSMSwitchStoreFragment switchStoreFragment){
        fragment = switchStoreFragment;
    }
}
