/*
 * Gson type token that keeps the full generic type Map<String, RSMAccrualTypes> at runtime, so
 * JSON can be parsed straight into that map.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMAccrualTypes;

import java.util.Map;

class AccrualTypesMapToken extends TypeToken<Map<String, RSMAccrualTypes>> {
    final RSMLoginActivity activity;

    AccrualTypesMapToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
