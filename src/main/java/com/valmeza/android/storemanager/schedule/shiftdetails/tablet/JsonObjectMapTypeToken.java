package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import retrofit2.Callback;

/**
 * Gson type token for a HashMap of String keys to raw JsonObject values, made for the copy
 * response callback that holds it.
 */
class JsonObjectMapTypeToken extends TypeToken<HashMap<String, JsonObject>> {
    final Callback<JsonObject> holder;

    JsonObjectMapTypeToken(Callback<JsonObject> holder) {
        this.holder = holder;
    }
}
