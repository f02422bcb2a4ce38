/*
 * Gson type token for List<String>, keeping the element type at runtime.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
    final RSMLoginActivity loginActivity;

    StringListTypeToken(RSMLoginActivity activity) {
        loginActivity = activity;
    }
}
