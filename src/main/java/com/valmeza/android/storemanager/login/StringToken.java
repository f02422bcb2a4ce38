/*
 * Gson type token for a plain String value, created for the login activity.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

class StringToken extends TypeToken<String> {
    final RSMLoginActivity activity;

    StringToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
