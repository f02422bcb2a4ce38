/*
 * Gson type token for org.json JSONObject; the landing activity reference it keeps is never read
 * here.
 */
package com.valmeza.android.storemanager.navigation;

import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

class JsonObjectTypeToken extends TypeToken<JSONObject> {
    final RSMLandingActivity landingActivity;
    JsonObjectTypeToken(RSMLandingActivity landingActivity) {
        this.landingActivity = landingActivity;
    }
}
