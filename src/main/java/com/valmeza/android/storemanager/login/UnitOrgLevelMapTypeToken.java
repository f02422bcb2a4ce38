/*
 * Gson type token that keeps Map<String, RSMUnitOrgLevelDAO> at runtime, so a JSON object parses
 * into RSMUnitOrgLevelDAO values keyed by string.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMUnitOrgLevelDAO;

import java.util.Map;

class UnitOrgLevelMapTypeToken extends TypeToken<Map<String, RSMUnitOrgLevelDAO>> {
    final RSMLoginActivity activity;

    UnitOrgLevelMapTypeToken(RSMLoginActivity activity) {
        this.activity = activity;
    }
}
