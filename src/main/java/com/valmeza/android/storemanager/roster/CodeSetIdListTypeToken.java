package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;

import java.util.List;

//Use for serializing or deserializing java objects with Generics Type
class CodeSetIdListTypeToken extends TypeToken<List<RSMCodeSetIdData>> {
    /**
     * Gson needs this captured List<RSMCodeSetIdData> type to build RSMCodeSetIdData elements, not
     * maps.
     */
    final RSMAssociateRosterFragment fragment;

    CodeSetIdListTypeToken(RSMAssociateRosterFragment fragment) {
        this.fragment = fragment;
    }

}
