/*
 * Subclasses Gson's TypeToken so Map<String, RSMCodeSetIdData> keeps its generic type at runtime
 * for deserialization; it holds the fragment it was created for.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;

import java.util.Map;

class FragmentCodeSetMapToken extends TypeToken<Map<String, RSMCodeSetIdData>> {
  final RSMAssociateRosterFragment fragment;

  FragmentCodeSetMapToken(RSMAssociateRosterFragment fragment) {
    this.fragment = fragment;
  }
}
