/*
 * Gson type token whose getType() yields Map<String, String>, the type under which the
 * authorization map is read.
 */
package com.valmeza.android.storemanager.workpattern;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AuthorizationMapTypeToken extends TypeToken<Map<String, String>> {

    final RSMFunctionDropDown dropDown;

    AuthorizationMapTypeToken(RSMFunctionDropDown dropDown) {
        this.dropDown = dropDown;
    }
}
