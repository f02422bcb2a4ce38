/*
 * Gson type token for RSMUiCustomizationData; with a non-generic argument, getType is simply that
 * class.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMUiCustomizationData;

class UiCustomizationTypeToken extends TypeToken<RSMUiCustomizationData> {
    final RSMSwitchStoreFragmentPhone phone;

    UiCustomizationTypeToken(RSMSwitchStoreFragmentPhone phone) {
        this.phone = phone;
    }
}
