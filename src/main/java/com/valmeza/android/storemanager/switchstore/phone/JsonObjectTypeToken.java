/*
 * Gson type token for org.json's JSONObject; with a non-generic argument, getType is simply that
 * class.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

class JsonObjectTypeToken extends TypeToken<JSONObject> {
    final RSMSwitchStoreFragmentPhone phone;

    JsonObjectTypeToken(RSMSwitchStoreFragmentPhone phone) {
        this.phone = phone;
    }
}
