/*
 * Gives Gson a TypeToken for List<RSMDelegationData>, so a JSON array can be deserialized into
 * that generic list despite type erasure.
 */
package com.valmeza.android.storemanager.delegation;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.model.RSMDelegationData;

import java.util.List;

class DelegationDataTypeToken extends TypeToken<List<RSMDelegationData>> {
  final RSMDelegationFragment fragment;

  DelegationDataTypeToken(RSMDelegationFragment fragment) {this.fragment = fragment;}
}
