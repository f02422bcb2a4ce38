/*
 * Gives Gson the RSMUiCustomizationData type, so the associate roster fragment can read stored UI
 * customization settings as that class.
 */
package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMUiCustomizationData;

class UiCustomizationTypeToken extends TypeToken<RSMUiCustomizationData> {
  final RSMAssociateRosterFragment fragment;

  UiCustomizationTypeToken(RSMAssociateRosterFragment fragment) {
    this.fragment = fragment;
  }
}
