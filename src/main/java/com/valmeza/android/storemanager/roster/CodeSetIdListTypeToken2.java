package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;

import java.util.List;

//Use for serializing or deserializing java objects with Generics Type
class CodeSetIdListTypeToken2 extends TypeToken<List<RSMCodeSetIdData>> {
    /**
     * Captured List<RSMCodeSetIdData> lets Gson deserialize each element as RSMCodeSetIdData.
     */
    final RSMAssociateRosterFragment fragment;

    CodeSetIdListTypeToken2(RSMAssociateRosterFragment fragment) {
        this.fragment = fragment;
    }

}
