/*
 * Gives Gson the full type List<String>, keeping the element type that erasure would drop from the
 * raw List class.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
    final RSMSwitchStoreFragmentPhone switchStoreFragmentPhone;

    StringListTypeToken(RSMSwitchStoreFragmentPhone phone) {
        this.switchStoreFragmentPhone = phone;
    }
}
