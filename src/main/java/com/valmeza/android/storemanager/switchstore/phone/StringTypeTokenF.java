/*
 * Wraps the non-generic type String in a Gson TypeToken; the constructor only stores the fragment
 * it is given.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;

class StringTypeTokenF extends TypeToken<String> {
    final RSMSwitchStoreFragmentPhone switchStoreFragmentPhone;

    StringTypeTokenF(RSMSwitchStoreFragmentPhone phone) {
        this.switchStoreFragmentPhone = phone;
    }
}
