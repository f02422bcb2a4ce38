/*
 * Gson TypeToken subclass that captures JSONObject as its type, holding an RMSForecastEditActivity
 * reference.
 */
package com.valmeza.android.storemanager.forecast;

import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

class JsonObjectTypeToken extends TypeToken<JSONObject>{

  final RMSForecastEditActivity activity;

  JsonObjectTypeToken(RMSForecastEditActivity activity) {
    this.activity = activity;
  }
}
