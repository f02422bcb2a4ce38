/*
 * Subclassing Gson's TypeToken captures String as its type argument, so getType returns String.
 */
package com.valmeza.android.storemanager.delegation.adapter;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {

    final RSMDelegationAdapter adapter;

    StringTypeToken(RSMDelegationAdapter adapter) {

        this.adapter = adapter;
    }
}
