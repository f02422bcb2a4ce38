/*
 * Gson type token for RSMManagerWebViews; it stores the landing activity, which the token itself
 * never uses.
 */
package com.valmeza.android.storemanager.navigation;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.login.model.RSMManagerWebViews;

class WebViewsTypeToken extends TypeToken<RSMManagerWebViews> {
    final RSMLandingActivity landingActivity;
    WebViewsTypeToken(RSMLandingActivity landingActivity) {
        this.landingActivity = landingActivity;
    }
}
