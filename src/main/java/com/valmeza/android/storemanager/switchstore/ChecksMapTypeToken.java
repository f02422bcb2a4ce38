/*
 * Gson TypeToken for Map<Integer, RSMChecks>. With this type, Gson parses the JSON object's string
 * keys into Integer keys. It keeps the switch store fragment.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMChecks;

import java.util.Map;

class ChecksMapTypeToken extends TypeToken<Map<Integer, RSMChecks>>{
    final RSMSwitchStoreFragment fragment;
    ChecksMapTypeToken(RSMSwitchStoreFragment switchStoreFragment){
        fragment = switchStoreFragment;
    }
}
