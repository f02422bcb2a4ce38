/*
 * Gson type token for plain String, which has no type arguments to preserve.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

class StringTypeToken extends TypeToken<String> {
    final RSMLoginActivity activity;

    StringTypeToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
