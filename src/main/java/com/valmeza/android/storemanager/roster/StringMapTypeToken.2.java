package com.valmeza.android.storemanager.roster;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

//Use for serializing or deserializing java objects with Generics Type
class StringMapTypeToken extends TypeToken<Map<String,String>> {
    /**
     * Capturing Map<String,String> here lets Gson restore string values without casts.
     */
    final RSMAssociateRosterFragment fragment;

    StringMapTypeToken(RSMAssociateRosterFragment fragment) {
        this.fragment = fragment;
    }

}
