/*
 * Gson type token that keeps List<Integer> at runtime, so a JSON array parses into integers.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class IntegerListToken extends TypeToken<List<Integer>> {
    final RSMLoginActivity activity;

    IntegerListToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
