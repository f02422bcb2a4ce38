/*
 * Gson type token that keeps Map<String, RSMUnitOrgLevelDAO> at runtime, so JSON can be read into
 * typed org-level values keyed by string.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMUnitOrgLevelDAO;

import java.util.Map;

class UnitOrgLevelMapToken extends TypeToken<Map<String, RSMUnitOrgLevelDAO>> {
   final RSMSwitchStoreFragment fragment;

   UnitOrgLevelMapToken(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
