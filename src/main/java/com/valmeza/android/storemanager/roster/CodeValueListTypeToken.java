package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

import java.util.List;

//Use for serializing or deserializing java objects with Generics Type
class CodeValueListTypeToken extends TypeToken<List<RSMCodeValueData>> {
    /**
     * Captures List<RSMCodeValueData> so Gson deserializes each element as RSMCodeValueData.
     */
    final RSMRosterAssociateActivity activity;

    CodeValueListTypeToken(RSMRosterAssociateActivity activity) {
        this.activity = activity;
    }

}
