package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

import java.util.List;

//Use for serializing or deserializing java objects with Generics Type
class CodeValueListTypeToken2 extends TypeToken<List<RSMCodeValueData>> {
    /**
     * Captures List<RSMCodeValueData> so Gson builds RSMCodeValueData elements instead of generic
     * maps.
     */
    final RSMAssociateRosterFragment fragment;

    CodeValueListTypeToken2(RSMAssociateRosterFragment fragment) {
        this.fragment = fragment;
    }

}
