/*
 * Subclasses Gson's TypeToken so List<RSMCodeSetIdData> keeps its generic type at runtime for
 * deserialization; it holds the fragment it was created for.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;

import java.util.List;

class FragmentCodeSetListToken extends TypeToken<List<RSMCodeSetIdData>> {
  final RSMAssociateRosterFragment fragment;

  FragmentCodeSetListToken(RSMAssociateRosterFragment fragment) {
    this.fragment = fragment;
  }
}
