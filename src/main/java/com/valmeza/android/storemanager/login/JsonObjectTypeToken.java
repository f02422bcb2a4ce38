/*
 * Gson type token for org.json.JSONObject, for Gson calls that take a Type.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

class JsonObjectTypeToken extends TypeToken<JSONObject> {
    final RSMLoginActivity loginActivity;

    JsonObjectTypeToken(RSMLoginActivity activity) {
        loginActivity = activity;
    }
}
