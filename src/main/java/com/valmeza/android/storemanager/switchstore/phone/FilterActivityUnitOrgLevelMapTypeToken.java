/*
 * Gson type token for org-level records keyed by string; subclassing keeps the generic arguments,
 * so getType yields Map<String, RSMUnitOrgLevelDAO> rather than a raw Map.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMUnitOrgLevelDAO;

import java.util.Map;

class FilterActivityUnitOrgLevelMapTypeToken extends TypeToken<Map<String, RSMUnitOrgLevelDAO>> {
    final RSMSwitchStoreFilterActivity activity;

    FilterActivityUnitOrgLevelMapTypeToken(RSMSwitchStoreFilterActivity activity) {
        this.activity = activity;
    }
}
