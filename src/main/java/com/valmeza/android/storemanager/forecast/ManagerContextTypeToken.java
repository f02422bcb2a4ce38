/*
 * Gson type token for RSMManagerMobileContext, used to parse that model from JSON.
 */
package com.valmeza.android.storemanager.forecast;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.model.RSMManagerMobileContext;

/**
 * Type token for parsing the RSMManagerMobileContext model.
 */
class ManagerContextTypeToken extends TypeToken<RSMManagerMobileContext> {
    /**
     * Owning fragment, kept on the token but not part of the parsed type.
     */
    final RSMForecastFragment fragment;

    ManagerContextTypeToken(RSMForecastFragment fragment) {

        this.fragment = fragment;
    }
}
