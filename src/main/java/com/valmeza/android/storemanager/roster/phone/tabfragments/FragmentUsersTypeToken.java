/*
 * Gson TypeToken subclass whose getType() yields the full Map<Integer, RSMSchActiveUsersData>
 * type, which erasure would otherwise drop; it keeps the fragment it was built with.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class FragmentUsersTypeToken
    extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
  final RSMRosterProfileFragment fragment;

  FragmentUsersTypeToken(RSMRosterProfileFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
