/*
 * Gson type token that captures the full generic type Map<Integer, RSMSchActiveUsersData>, so
 * parsed JSON keeps its Integer keys and value class despite erasure.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

class ActiveUsersMapTypeToken extends TypeToken<Map<Integer, RSMSchActiveUsersData>> {
    final RSMPayAlertsFragment fragment;

    ActiveUsersMapTypeToken(RSMPayAlertsFragment fragment) {
        this.fragment = fragment;
    }
}
