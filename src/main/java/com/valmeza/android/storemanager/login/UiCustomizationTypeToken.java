/*
 * Gson type token for RSMUiCustomizationData, so Gson can build that model from JSON.
 */
package com.valmeza.android.storemanager.login;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMUiCustomizationData;

class UiCustomizationTypeToken extends TypeToken<RSMUiCustomizationData> {
    final RSMLoginActivity loginActivity;

    UiCustomizationTypeToken(RSMLoginActivity activity) {
        loginActivity = activity;
    }
}
