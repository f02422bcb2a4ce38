/*
 * Gson type token that keeps Map<String, RSMUnitOrgLevelDAO> at runtime for the filter fragment,
 * so JSON can be read into typed org-level values.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMUnitOrgLevelDAO;

import java.util.Map;

class FilterOrgLevelMapToken extends TypeToken<Map<String, RSMUnitOrgLevelDAO>> {
   final RSMSwitchStoreFilterFragment fragment;

   FilterOrgLevelMapToken(final RSMSwitchStoreFilterFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
