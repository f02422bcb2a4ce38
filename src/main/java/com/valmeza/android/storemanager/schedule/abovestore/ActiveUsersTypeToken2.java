/*
 * Gson type token whose captured type, RSMSchActiveUsersData, is read from the generic superclass
 * argument.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUsersTypeToken2 extends TypeToken<RSMSchActiveUsersData> {
  final RSMAboveStoreSchFragmentTemp fragment;

  ActiveUsersTypeToken2(RSMAboveStoreSchFragmentTemp fragment) {
    this.fragment = fragment;
  }
}
