/*
 * Gson type token for a map from String keys to RSMUserRoleProfileMappingData, keeping the generic
 * value type for parsing; the activity reference is unused here.
 */
package com.valmeza.android.storemanager.navigation;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;

import java.util.Map;

class RoleProfileMapTypeToken extends TypeToken<Map<String, RSMUserRoleProfileMappingData>> {
    final RSMLandingActivity landingActivity;
    RoleProfileMapTypeToken(RSMLandingActivity landingActivity) {
        this.landingActivity = landingActivity;
    }
}
