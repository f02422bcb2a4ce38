/*
 * Gives Gson a TypeToken for HashMap<String, String>, so a JSON object can be deserialized into a
 * map of string keys to string values.
 */
package com.valmeza.android.storemanager.delegation;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HierarchyMapTypeToken extends TypeToken<HashMap<String, String>> {
  final RSMDelegationFragment fragment;

  HierarchyMapTypeToken(RSMDelegationFragment fragment) {this.fragment = fragment;}
}
