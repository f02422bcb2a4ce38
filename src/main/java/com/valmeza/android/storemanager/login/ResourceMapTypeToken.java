/*
 * Gson type token describing Map<String, String>, for Gson calls that need generic type
 * information.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ResourceMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMLoginActivity loginActivity;

    ResourceMapTypeToken(RSMLoginActivity activity) {
        loginActivity = activity;
    }
}
