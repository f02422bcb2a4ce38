/*
 * Gives Gson the full type Map<String, String>, keeping both type arguments that erasure would
 * drop from the raw Map class.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeTokenM extends TypeToken<Map<String, String>> {
    final RSMSwitchStoreFragmentPhone switchStoreFragmentPhone;

    StringMapTypeTokenM(RSMSwitchStoreFragmentPhone phone) {
        this.switchStoreFragmentPhone = phone;
    }
}
