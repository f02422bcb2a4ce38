package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;
import com.valmeza.android.storemanager.roster.phone.model.RSMCodeSetIdData;

import java.util.List;

//Use for serializing or deserializing java objects with Generics Type
class CodeSetIdListTypeToken3 extends TypeToken<List<RSMCodeSetIdData>> {
    /**
     * Same captured type as CodeSetIdListTypeToken: Gson reads List<RSMCodeSetIdData> from the
     * generic superclass.
     */
    final RSMAssociateRosterFragment fragment;

    CodeSetIdListTypeToken3(RSMAssociateRosterFragment fragment) {
        this.fragment = fragment;
    }

}
