package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

import java.util.Map;

//Use for serializing or deserializing java objects with Generics Type
class AssociateMapTypeToken extends TypeToken<Map<Integer,RSMSchActiveUsersData>> {
    /**
     * Keys are Integer, so Gson converts each JSON object's string keys to numbers.
     */
    final RSMRosterAssociateActivity activity;

    AssociateMapTypeToken(RSMRosterAssociateActivity activity) {
        this.activity = activity;
    }

}
