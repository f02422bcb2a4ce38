/*
 * Captures the type RSMSchActiveUsersData for Gson; subclassing TypeToken keeps the type argument
 * available at runtime through getType().
 */
package com.valmeza.android.storemanager.schedule;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class ActiveUserTypeToken extends TypeToken<RSMSchActiveUsersData> {
    final RSMStoreManagerSchFragment fragment;

    ActiveUserTypeToken(final RSMStoreManagerSchFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
