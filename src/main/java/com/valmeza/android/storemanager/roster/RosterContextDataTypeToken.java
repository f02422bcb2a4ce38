package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for the roster context JSON string stored under ROSTER_CONTEXT_DATA.
 */
class RosterContextDataTypeToken extends TypeToken<String> {
    final RosterContextCallback callback;
    RosterContextDataTypeToken(RosterContextCallback callback) {
        this.callback = callback;
    }
}
