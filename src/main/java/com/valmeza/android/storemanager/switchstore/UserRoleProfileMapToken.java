/*
 * Gson type token that keeps Map<String, RSMUserRoleProfileMappingData> at runtime, so JSON can be
 * read into typed role-profile mapping values keyed by string.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.switchstore.model.RSMUserRoleProfileMappingData;

import java.util.Map;

class UserRoleProfileMapToken extends TypeToken<Map<String, RSMUserRoleProfileMappingData>> {
   final RSMSwitchStoreFragment fragment;

   UserRoleProfileMapToken(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
