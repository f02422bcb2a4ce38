/*
 * Gson type token for plain String values, for calls that take a Type.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

class LoginActivityStringTypeToken extends TypeToken<String> {
    final RSMLoginActivity loginActivity;

    LoginActivityStringTypeToken(RSMLoginActivity activity) {
        loginActivity = activity;
    }
}
