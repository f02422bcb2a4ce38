package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.List;

//Use for serializing or deserializing java objects with Generics Type
class AssociateListTypeToken extends TypeToken<List<RSMSchActiveUsersData>> {
    /**
     * The subclass records List<RSMSchActiveUsersData>, so Gson builds typed elements rather than
     * generic maps.
     */
    final RSMRosterAssociateActivity activity;

    AssociateListTypeToken(RSMRosterAssociateActivity activity) {
        this.activity = activity;
    }

}
