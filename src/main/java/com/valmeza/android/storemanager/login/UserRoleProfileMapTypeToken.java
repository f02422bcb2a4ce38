/*
 * Gson type token for a map from String keys to RSMUserRoleProfileMappingData values, so each
 * value is rebuilt as that model.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;

import java.util.Map;

class UserRoleProfileMapTypeToken extends TypeToken<Map<String, RSMUserRoleProfileMappingData>> {
    final RSMLoginActivity loginActivity;

    UserRoleProfileMapTypeToken(RSMLoginActivity activity) {
        loginActivity = activity;
    }
}
