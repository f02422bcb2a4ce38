/*
 * Gives Gson the type Map<String, String> so a JSON object deserializes into string keys and
 * string values.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class EmergencyContactMapToken extends TypeToken<Map<String, String>>
{
    final RSMEmergencyContactFragment fragment;

    EmergencyContactMapToken(final RSMEmergencyContactFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
