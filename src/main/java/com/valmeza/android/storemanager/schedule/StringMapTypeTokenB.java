/*
 * Gives Gson the runtime type Map<String, String>, so a JSON object's values read as strings under
 * their keys.
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeTokenB extends TypeToken<Map<String, String>> {
    final RSMStoreManagerSchFragment fragment;

    StringMapTypeTokenB(final RSMStoreManagerSchFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
