package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;

/**
 * Yields plain String; Gson reads it from this superclass type argument.
 */
class StringTypeToken extends TypeToken<String> {
    final RSMSwitchStoreFragmentPhone phone;

    StringTypeToken(RSMSwitchStoreFragmentPhone phone) {
        this.phone = phone;
    }
}
