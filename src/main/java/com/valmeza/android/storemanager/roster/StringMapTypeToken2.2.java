package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

//Use for serializing or deserializing java objects with Generics Type
class StringMapTypeToken2 extends TypeToken<Map<String,String>> {
    /**
     * Captures Map<String,String> for Gson, since subclassing keeps the generic type past erasure.
     */
    final RSMAssociateRosterFragment fragment;

    StringMapTypeToken2(RSMAssociateRosterFragment fragment) {
        this.fragment = fragment;
    }

}
