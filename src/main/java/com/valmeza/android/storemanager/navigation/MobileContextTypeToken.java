/*
 * Gson type token describing RSMManagerMobileContext for parsing; it holds the landing activity
 * but never reads it.
 */
package com.valmeza.android.storemanager.navigation;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMManagerMobileContext;

class MobileContextTypeToken extends TypeToken<RSMManagerMobileContext> {
    final RSMLandingActivity landingActivity;
    MobileContextTypeToken(RSMLandingActivity landingActivity) {
        this.landingActivity = landingActivity;
    }
}
