/*
 * Anonymous-free TypeToken subclass whose superclass captures List<String>, so getType() yields
 * that parameterized type for storing the cookie list.
 */
package com.valmeza.android.storemanager.login.services;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SetCookieListToken extends TypeToken<List<String>> {

    private final LoginResponseCallback callback;

    SetCookieListToken(LoginResponseCallback callback) {
        this.callback = callback;
    }
}
