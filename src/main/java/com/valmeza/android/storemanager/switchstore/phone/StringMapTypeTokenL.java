/*
 * Gives Gson the full type Map<String, String>, keeping both type arguments that erasure would
 * drop from the raw Map class.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeTokenL extends TypeToken<Map<String, String>> {
    final RSMSwitchStoreFragmentPhone switchStoreFragmentPhone;

    StringMapTypeTokenL(RSMSwitchStoreFragmentPhone phone) {
        this.switchStoreFragmentPhone = phone;
    }
}
