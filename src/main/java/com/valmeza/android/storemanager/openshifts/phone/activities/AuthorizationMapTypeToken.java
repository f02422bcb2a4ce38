/*
 * Captures the generic type Map<String, String> so RSMGlobalData can read the authorization map
 * stored under "CONTEXT_AUTHORIZATION_FN_MAP".
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AuthorizationMapTypeToken extends TypeToken<Map<String, String>> {
    final RSMOpenShiftsPhoneActivity activity;

    AuthorizationMapTypeToken( RSMOpenShiftsPhoneActivity activity) {
        this.activity = activity;
    }
}
