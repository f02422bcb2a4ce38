/*
 * Gson type token that keeps List<RSMDepartments> at runtime, so a JSON array can be read into
 * typed department elements.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

import java.util.List;

class DepartmentListToken extends TypeToken<List<RSMDepartments>> {
   final RSMSwitchStoreFragment fragment;

   DepartmentListToken(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
