package com.valmeza.android.storemanager.roster;

import com.google.common.reflect.TypeToken;

import java.util.Map;

//Use for serializing or deserializing java objects with Generics Type
class RequestStatusMapTypeToken extends TypeToken<Map<String,String>> {
    /**
     * This is Guava's TypeToken, not Gson's, so hand Gson its getType().
     */
    final RSMRosterAssociateActivity activity;

    RequestStatusMapTypeToken(RSMRosterAssociateActivity activity) {
        this.activity = activity;
    }

}
