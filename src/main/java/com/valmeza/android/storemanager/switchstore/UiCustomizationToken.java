/*
 * Gson type token for RSMUiCustomizationData, passed where Gson's API expects a Type rather than a
 * Class object.
 */
package com.valmeza.android.storemanager.switchstore;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMUiCustomizationData;

class UiCustomizationToken extends TypeToken<RSMUiCustomizationData> {
   final RSMSwitchStoreFragment fragment;

   UiCustomizationToken(final RSMSwitchStoreFragment switchstorefragment) {
      fragment = switchstorefragment;
   }
}
