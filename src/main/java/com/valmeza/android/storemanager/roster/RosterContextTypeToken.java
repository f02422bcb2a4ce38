package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

//Use for serializing or deserializing java objects with Generics Type
class RosterContextTypeToken extends TypeToken<String> {
    /**
     * For a plain String, this token gives Gson the same type as String.class.
     */
    final RSMRosterAssociateActivity activity;

    RosterContextTypeToken(RSMRosterAssociateActivity activity) {
        this.activity = activity;
    }

}
