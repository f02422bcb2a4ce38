/*
 * Gson type token for role-profile mappings keyed by string; getType yields Map<String,
 * RSMUserRoleProfileMappingData> with both generic arguments kept.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;

import java.util.Map;

class UserRoleProfileMapTypeToken extends TypeToken<Map<String, RSMUserRoleProfileMappingData>> {
    final RSMSwitchStoreFragmentPhone phone;

    UserRoleProfileMapTypeToken(RSMSwitchStoreFragmentPhone phone) {
        this.phone = phone;
    }
}
