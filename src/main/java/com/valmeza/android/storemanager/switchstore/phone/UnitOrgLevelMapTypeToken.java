/*
 * Gives Gson the full type Map<String, RSMUnitOrgLevelDAO>, keeping the value type that erasure
 * would drop from a raw Map.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMUnitOrgLevelDAO;

import java.util.Map;

class UnitOrgLevelMapTypeToken extends TypeToken<Map<String, RSMUnitOrgLevelDAO>> {
    /**
     * Set once from the constructor argument.
     */
    final RSMSwitchStoreFragmentPhone switchStoreFragmentPhone;

    UnitOrgLevelMapTypeToken(RSMSwitchStoreFragmentPhone phone) {
        this.switchStoreFragmentPhone = phone;
    }
}
